package unnamed;

import okhttp3.OkHttpClient;

/**
 * An arity of 2 matches invoke's two parameters. The second parameter is only checked for null,
 * never read.
 */
public final class NotificationRepositoryFactory extends LambdaBase implements Function2<ViewModelScope, CreationExtras2, Object> {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(ViewModelScope single, CreationExtras2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if no OkHttpClient can be resolved from the scope.
        OkHttpClient okHttpClient = (OkHttpClient) single.get(null, Reflection.a(OkHttpClient.class), null);

        return NetworkService.create(okHttpClient);
    }
}
