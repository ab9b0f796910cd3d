/*
 * Identity check payload with the identity number, name, surname and a birth date split into
 * separate day, month and year strings.
 */
package com.allenia.moov.api.request;

public class MernisRequest {
    public String identityNumber;
    public String name;
    public String surname;
    public String birthDay;
    public String birthMonth;
    public String birthYear;
}
