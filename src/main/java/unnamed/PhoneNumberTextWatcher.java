/*
 * Reformats phone-number input as the user types. afterTextChanged runs the text through
 * formatNumber, which feeds each non-separator character to the formatter with the country code in
 * front and then strips that prefix again. It writes the result back and places the cursor after
 * the same number of digits as before. beforeTextChanged and onTextChanged set deleting when
 * removed or inserted characters include a separator, and formatting stays off until the field is
 * empty. selfChanging stops the watcher from reacting to its own replace call.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneNumberTextWatcher implements TextWatcher {
   public boolean deleting;
   public boolean selfChanging = false;
   public Editable lastText = null;
   public boolean replacing = false;
   public int countryCode;
   public PhoneNumberFormatter formatter;
   public final boolean forceCountryCode;

   public PhoneNumberTextWatcher(Context context, String regionCode, int countryCode, boolean forceCountryCode) {
      // A null or empty region code throws IllegalArgumentException.
      if (regionCode == null || regionCode.length() == 0) {
         throw new IllegalArgumentException();
      }

      PhoneNumberUtil util = PhoneNumberUtil.createInstance(context);
      this.countryCode = countryCode;
      (this.formatter = new PhoneNumberFormatter(util, regionCode)).clear();
      Editable text = this.lastText;
      if (text != null) {
         this.replacing = true;
         String normalized = PhoneNumberUtil.normalizeDigitsOnly(text);
         Editable current = this.lastText;
         current.replace(0, current.length(), normalized, 0, normalized.length());
         this.replacing = false;
      }

      this.forceCountryCode = forceCountryCode;
   }

   /**
    * Resets the formatter on each call, so the whole text is formatted from scratch.
    */
   public final String formatNumber(CharSequence text) {
      this.formatter.clear();
      String currentCountryCode = "+" + this.countryCode;
      // Prepends "+" and the country code unless forceCountryCode is off and the text is empty or
      // starts with '0'.
      if (this.forceCountryCode || text.length() > 0 && text.charAt(0) != '0') {
         text = currentCountryCode + text;
      }

      String formattedNumber = "";
      char lastNonSeparator = 0;

      // Each non-separator is fed one step late, so the last one goes in after the loop; the
      // string from the final call is the result.
      for (int i = 0; i < text.length(); i++) {
         char currentPhoneChar = text.charAt(i);
         if (PhoneNumberUtils.isNonSeparator(currentPhoneChar)) {
            if (lastNonSeparator != 0) {
               formattedNumber = this.formatter.inputDigit(lastNonSeparator);
            }

            lastNonSeparator = currentPhoneChar;
         }
      }

      if (lastNonSeparator != 0) {
         formattedNumber = this.formatter.inputDigit(lastNonSeparator);
      }

      formattedNumber = formattedNumber.trim();
      // In unforced mode a leading '0' means no prefix was added, so the output is returned as is.
      if (!this.forceCountryCode && text.length() != 0 && text.charAt(0) == '0') {
         return TextUtils.isEmpty(formattedNumber) ? "" : formattedNumber;
      } else {
         // With country code 44 the prefix is "+44"; an output of "+44 20 1234" has a space at
         // index 3, giving "20 1234". Output no longer than the prefix yields an empty string.
         if (formattedNumber.length() > currentCountryCode.length()) {
            if (formattedNumber.charAt(currentCountryCode.length()) == ' ') {
               formattedNumber = formattedNumber.substring(currentCountryCode.length() + 1);
            } else {
               formattedNumber = formattedNumber.substring(currentCountryCode.length());
            }
         } else {
            formattedNumber = "";
         }

         return TextUtils.isEmpty(formattedNumber) ? "" : formattedNumber;
      }
   }

   @Override
   public final synchronized void afterTextChanged(Editable editable) {
      // While deleting, the only work is to check whether the field is empty; an empty field ends
      // deleting.
      if (this.deleting) {
         this.deleting = editable.length() != 0;
      } else if (!this.selfChanging) {
         int selection = Selection.getSelectionEnd(editable);
         // A cursor at the end stays at the end of the new text.
         boolean isAtEnd = selection == editable.length();
         String formattedNumber = this.formatNumber(editable);
         if (!formattedNumber.equals(editable.toString())) {
            if (isAtEnd) {
               selection = formattedNumber.length();
            } else {
               // Counts digits before the cursor and then finds the spot in the formatted text
               // after the same count; cursor after "12" in "123" and output "1 23" gives position
               // 3.
               int digitsBeforeCursor = 0;

               for (int index = 0; index < editable.length() && index < selection; index++) {
                  if (PhoneNumberUtils.isNonSeparator(editable.charAt(index))) {
                     digitsBeforeCursor++;
                  }
               }

               int digitCount = 0;
               boolean found = false;

               for (selection = 0; selection < formattedNumber.length(); selection++) {
                  if (digitCount == digitsBeforeCursor) {
                     found = true;
                     break;
                  }

                  if (PhoneNumberUtils.isNonSeparator(formattedNumber.charAt(selection))) {
                     digitCount++;
                  }
               }

               // no matching position in the formatted text: cursor goes to the start
               if (!found) {
                  selection = 0;
               }
            }
         }

         // Moves the cursor back over separators so it sits right after a digit, stopping at index
         // 1.
         if (!isAtEnd) {
            while (selection - 1 > 0 && !PhoneNumberUtils.isNonSeparator(formattedNumber.charAt(selection - 1))) {
               selection -= 1;
            }
         }

         try {
            // selfChanging makes the watcher callbacks triggered by this replace skip their work.
            this.selfChanging = true;
            editable.replace(0, editable.length(), formattedNumber, 0, formattedNumber.length());
            this.selfChanging = false;
            this.lastText = editable;
            Selection.setSelection(editable, selection);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      // Inspects the characters about to be replaced; removing a separator enters deleting mode
      // and resets the formatter unless replacing is set.
      if (!this.selfChanging && !this.deleting && count > 0) {
         int hasSeparator = 0;

         for (int index = start; index < start + count; index++) {
            if (!PhoneNumberUtils.isNonSeparator(sequence.charAt(index))) {
               hasSeparator = 1;
               break;
            }
         }

         if (hasSeparator != 0 && !this.replacing) {
            this.deleting = true;
            this.formatter.clear();
         }
      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // Applies the same separator check to newly inserted characters, with no replacing
      // exception.
      if (!this.selfChanging && !this.deleting && count > 0) {
         int hasSeparator = 0;

         for (int index = start; index < start + count; index++) {
            if (!PhoneNumberUtils.isNonSeparator(sequence.charAt(index))) {
               hasSeparator = 1;
               break;
            }
         }

         if (hasSeparator != 0) {
            this.deleting = true;
            this.formatter.clear();
         }
      }
   }
}
