/*
 * Declares remote calls in the shape Kotlin gives suspend functions. The declared arguments come
 * first, and a trailing Continuation receives a Result wrapping the reply type. The Object return
 * carries either that result directly or the suspension marker, so Java callers must supply the
 * continuation and handle both kinds of return. Several calls take okhttp3 RequestBody data with
 * one to four MultipartBody.Part values for multipart uploads. One takes a HashMap body, and the
 * rest take only strings, booleans or nothing besides the continuation.
 */
package unnamed;

import com.allenia.moov.network.responses.MfaResponse;
import com.allenia.moov.network.responses.PersonnelInfo;
import com.allenia.moov.network.responses.StatusResponse;
import com.allenia.moov.network.responses.Token;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.network.responses.ocr.OcrResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.coroutines.Continuation;

/**
 * Coroutine-style endpoints: each takes a continuation for its Result and returns Object,
 * either the result or a suspend marker.
 */
public interface AuthApi {
   Object sendMfaCode(String identifier, Continuation<? super Result<MfaResponse>> continuation);

   Object sendOtp(String phone, String deviceId, Continuation<? super Result<MfaResponse>> continuation);

   Object verifyMfaCode(String identifier, String code, Continuation<? super Result<Token>> continuation);

   Object loginWithToken(String token, String extra, Continuation<? super Result<Token>> continuation);

   Object updateProfile(RequestBody data, MultipartBody.Part firstPart, MultipartBody.Part secondPart, Continuation<? super Result<User>> continuation);

   Object getStatus(Continuation<? super Result<StatusResponse>> continuation);

   Object updateUserWithDocs(RequestBody data, MultipartBody.Part firstPart, MultipartBody.Part secondPart, MultipartBody.Part thirdPart, MultipartBody.Part fourthPart,
         Continuation<? super Result<User>> continuation);

   Object updateProfileMap(HashMap<String, Object> body, Continuation<? super Result<User>> continuation);

   Object uploadVideo(RequestBody data, MultipartBody.Part part, Continuation<? super Result<User>> continuation);

   Object getPersonnelInfo(Continuation<? super Result<PersonnelInfo>> continuation);

   Object getCurrentUser(Continuation<? super Result<User>> continuation);

   Object uploadOcr(MultipartBody.Part firstPart, MultipartBody.Part secondPart, Continuation<? super Result<OcrResponse>> continuation);

   /**
    * The Result type argument is a wildcard over Object, so the reply has no fixed type here and
    * callers must cast it.
    */
   Object getDataStatus(boolean flag, Continuation<? super Result<? extends Object>> continuation);

   Object updateUser(boolean enabled, Continuation<? super Result<User>> continuation);

   Object updateSettings(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Continuation<? super Result<User>> continuation);
}
