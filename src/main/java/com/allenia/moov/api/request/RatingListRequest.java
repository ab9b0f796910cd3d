/*
 * Wraps several rating entries so they are sent together in one body.
 */
package com.allenia.moov.api.request;

import java.util.List;

public class RatingListRequest {
    public List<RatingRequest> ratings;
}
