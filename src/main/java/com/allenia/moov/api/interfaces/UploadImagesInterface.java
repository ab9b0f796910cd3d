package com.allenia.moov.api.interfaces;

import com.allenia.moov.api.request.ProfileAndDriverLicencePicturesRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.UploadImagesResponse2;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each method passes its token explicitly in the vektor-token header.
 */
public interface UploadImagesInterface {

    /**
     * Posts a single image as a multipart part.
     */
    @Multipart
    @POST("/report/rest/file/upload2")
    Call<UploadImagesResponse2> uploadImage2(@Header("vektor-token") String token, @Part MultipartBody.Part image);

    // UploadImage
    @Multipart
    @POST("/report/rest/file/uploadMany2")
    Call<UploadImagesResponse2> uploadImages2(@Header("vektor-token") String token, @Part List<MultipartBody.Part> files);
    // ProfileImage
    @POST("/garenta/rest/customer/updateProfile")
    Call<BaseResponse> addProfileOrDriverLicencePhoto2(@Header("vektor-token") String token, @Body ProfileAndDriverLicencePicturesRequest profile);
}
