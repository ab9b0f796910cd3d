package com.allenia.moov.api.request;

/**
 * Request body referencing uploaded images by uuid, with a second licence image slot and licence
 * details; the profile screen sends the phone number and e-mail in it.
 */
public class ProfileAndDriverLicencePicturesRequest {
    public String profileImageUuid;
    public String driverLicenceImageUuid;
    public String driverLicenceImageUuid2;
    public String passportImageUuid;
    public String driverLicenceIssuedBy;
    public String driverLicenceIssueDate;
    public String preferredLanguage;
    public String driverLicenceId;
    public String gsm;
    public String email;
}
