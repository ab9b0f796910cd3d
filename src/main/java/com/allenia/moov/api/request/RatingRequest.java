/*
 * One rating for a rental; the rating itself is a string, and the primitive rentalId defaults to
 * 0.
 */
package com.allenia.moov.api.request;

public class RatingRequest {
    public long rentalId;
    public String type;
    public String rating;
    public String description;
}
