/*
 * Single-field body naming the rental whose questions are requested; the boxed Long may be null.
 */
package com.allenia.moov.api.request;

public class RentalQuestionRequest {
    public Long rentalId;
}
