/*
 * Defines the closed set of actions a registration screen can emit, each as a nested subclass of
 * one abstract base, so a receiver can branch on the concrete type. Actions without data are
 * stateless markers, each with one shared instance. Actions that carry data hold it in a single
 * final field: loaded personnel info, an error, an input, or a license or passport side. Each of
 * these defines toString, equals and hashCode on that field alone.
 */
package com.allenia.moov.ui.auth.register;

import com.allenia.moov.data.LicenseSide;
import com.allenia.moov.data.PasswordSide;
import com.allenia.moov.network.responses.PersonnelInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own, so a subclass matters only through its type and, for carriers, its
 * one field.
 */
public abstract class RegisterAction {
    /**
     * Marker classes like this one keep Object's identity equality, so two separately built
     * objects are never equal. Sending the shared instance keeps == and equals checks consistent,
     * but the constructor stays public, so that holds only by convention.
     */
    public final static class ShowLoading extends RegisterAction {
        public final static ShowLoading instance = new ShowLoading();

        public ShowLoading() {
            super();
        }
    }


    public final static class HideLoading extends RegisterAction {
        public final static HideLoading instance = new HideLoading();

        public HideLoading() {
            super();
        }
    }

    /**
     * Carries the loaded personnel info, which is required and alone decides equality and hash.
     */
    public final static class PersonelInfoLoaded extends RegisterAction {
        public final PersonnelInfo personelInfo;

        public PersonelInfoLoaded(PersonnelInfo personelInfo) {
            super();
            // The Kotlin runtime check throws at once on null, so hashCode and toString below
            // never meet a null field.
            Intrinsics.checkNotNullParameter(personelInfo, "personelInfo");
            this.personelInfo = personelInfo;
        }

        public String toString() {
            // Prints the prefix "PersonelInfo(" rather than the class name, so log lines do not
            // match the type's name.
            return "PersonelInfo(personelInfo=" + this.personelInfo + ")";
        }

        public int hashCode() {
            return this.personelInfo.hashCode();
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PersonelInfoLoaded) {
                    PersonelInfoLoaded other = (PersonelInfoLoaded) o;
                    // areEqual is a null-safe equals call, so two actions holding equal but
                    // distinct info objects compare equal.
                    if (Intrinsics.areEqual(this.personelInfo, other.personelInfo)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class Retry extends RegisterAction {
        public final static Retry instance = new Retry();

        public Retry() {
            super();
        }
    }

    public final static class Continue extends RegisterAction {
        public final static Continue instance = new Continue();

        public Continue() {
            super();
        }
    }

    public final static class Submit extends RegisterAction {
        public final static Submit instance = new Submit();

        public Submit() {
            super();
        }
    }

    public final static class NavigateBack extends RegisterAction {
        public final static NavigateBack instance = new NavigateBack();

        public NavigateBack() {
            super();
        }
    }

    public final static class Finish extends RegisterAction {
        public final static Finish instance = new Finish();

        public Finish() {
            super();
        }
    }

    public final static class Done extends RegisterAction {
        public final static Done instance = new Done();

        public Done() {
            super();
        }
    }

    public final static class Cancel extends RegisterAction {
        public final static Cancel instance = new Cancel();

        public Cancel() {
            super();
        }
    }

    public final static class ShowError extends RegisterAction {
        public final RegisterError error;

        public ShowError(RegisterError error) {
            this.error = error;
        }

        public String toString() {
            return "ShowError(error=" + this.error + ")";
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ShowError) {
                    ShowError other = (ShowError) o;
                    // Compares the errors by reference with ==, not equals, so two actions match
                    // only when they hold the very same error object.
                    if (this.error == other.error) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class ShowInputError extends RegisterAction {
        public final RegisterInput input;

        public ShowInputError(RegisterInput input) {
            super();
            // Same null check as the other carriers, so hashCode can dereference input directly.
            Intrinsics.checkNotNullParameter(input, "input");
            this.input = input;
        }

        public String toString() {
            return "ShowInputError(input=" + this.input + ")";
        }

        public int hashCode() {
            return this.input.hashCode();
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ShowInputError) {
                    ShowInputError other = (ShowInputError) o;
                    // Also a reference comparison: distinct input objects never match, even if
                    // they would be equal by equals.
                    if (this.input == other.input) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Asks for a photo of one license side; the side is required and alone decides equality and
     * hash.
     */
    public final static class CapturePhoto extends RegisterAction {
        public final LicenseSide side;

        public CapturePhoto(LicenseSide side) {
            super();
            Intrinsics.checkNotNullParameter(side, "side");
            this.side = side;
        }

        public String toString() {
            return "CapturePhoto(side=" + this.side + ")";
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CapturePhoto) {
                    CapturePhoto other = (CapturePhoto) o;
                    // Sides are compared by reference with ==.
                    if (this.side == other.side) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.side.hashCode();
        }
    }

    /**
     * Same shape as CapturePhoto but typed on PasswordSide; the instanceof check means the two
     * action types never equal each other.
     */
    public final static class CapturePassportPhoto extends RegisterAction {
        public final PasswordSide side;

        public CapturePassportPhoto(PasswordSide side) {
            super();
            Intrinsics.checkNotNullParameter(side, "side");
            this.side = side;
        }

        public String toString() {
            return "CapturePassportPhoto(side=" + this.side + ")";
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CapturePassportPhoto) {
                    CapturePassportPhoto other = (CapturePassportPhoto) o;
                    if (this.side == other.side) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.side.hashCode();
        }
    }
}
