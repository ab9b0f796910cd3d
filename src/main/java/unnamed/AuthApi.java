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

/**
 * Coroutine-style endpoints: each takes a continuation for its ApiResponse and returns Object,
 * either the result or a suspend marker.
 */
public interface AuthApi {
   Object sendMfaCode(String identifier, CoroutineContinuation<? super ApiResponse<MfaResponse>> continuation);

   Object verifyMfaCode(String identifier, String code, CoroutineContinuation<? super ApiResponse<MfaResponse>> continuation);

   Object loginWithToken(String token, String extra, CoroutineContinuation<? super ApiResponse<Token>> continuation);

   /**
    * Multipart parts go in the order the server expects; updateUserWithDocs takes four of them.
    */
   Object updateProfile(RequestBody data, MultipartBody.Part firstPart, MultipartBody.Part secondPart, CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object getStatus(CoroutineContinuation<? super ApiResponse<StatusResponse>> continuation);

   Object updateUserWithDocs(RequestBody data, MultipartBody.Part firstPart, MultipartBody.Part secondPart, MultipartBody.Part thirdPart, MultipartBody.Part fourthPart,
         CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object updateProfileMap(HashMap<String, Object> body, CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object updateAvatar(RequestBody data, MultipartBody.Part part, CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object getPersonnelInfo(CoroutineContinuation<? super ApiResponse<PersonnelInfo>> continuation);

   Object getCurrentUser(CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object uploadOcr(MultipartBody.Part firstPart, MultipartBody.Part secondPart, CoroutineContinuation<? super ApiResponse<OcrResponse>> continuation);

   Object getDataStatus(boolean flag, CoroutineContinuation<? super ApiResponse<? extends Object>> continuation);

   Object updateUserFlag(boolean enabled, CoroutineContinuation<? super ApiResponse<User>> continuation);

   Object updateSettings(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, CoroutineContinuation<? super ApiResponse<User>> continuation);
}
