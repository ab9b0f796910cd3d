/*
 * Holds one process-wide helper instance and the current login session, and builds HTTP clients
 * for the backend. Retrofit 1 RestAdapters and Retrofit 2 instances are each made with a fresh
 * OkHttp client, their own timeouts and a Gson converter. Request interceptors add JSON or
 * plain-text headers, the session token as Authorization or vektor-token, and an optional client
 * IP. Most interceptors copy the session token when they are built, so setSession has to run
 * before an adapter is created. setHelper must also run first, because most builders reach the
 * instance through getHelper. Subclasses supply the base URLs and the application helper.
 */
package com.garrevo.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrevo.common.BuildConfig;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import retrofit2.Retrofit;

public abstract class VApiHelper {
	/**
	 * Set through setHelper and read by getInterceptorWith*, getInterceptorSecureVektorToken and
	 * every builder except the two that take a baseUrl, all of which throw a NullPointerException
	 * while it is null.
	 */
	private static VApiHelper helper = null;
	public static final String VALID_USER_TYPE = "user_type";
	public static final String POLLING_USER = "user_polling";
	public static final String SELECTED_SESSION = "";
	public static final String TOKEN_NAME = "token";
	public static final String PASSWORD = "password";
	/**
	 * Read inside intercept on each request, so a later change also reaches interceptors that
	 * already exist. When it is null, the Client-Private-Ip header is left off.
	 */
	public static String ipAddress = null;

	public static VApiHelper getHelper() {
		return helper;
	}

	public static RequestInterceptor getInterceptor() {
		return getInterceptor(null);
	}

	/**
	 * The token is captured when the interceptor is created, so a session set afterwards is not
	 * seen. A null token leaves out Authorization, and a token such as "abc" is sent as the header
	 * value "abc" with no prefix.
	 */
	public static RequestInterceptor getInterceptor(final String token) {
		return new RequestInterceptor() {
			@Override
			public void intercept(RequestFacade request) {
				request.addHeader("Accept", "application/json");
				request.addHeader("Content-Type", "application/json");
				request.addHeader("Connection", "keep-alive");
				if (token != null)
					request.addHeader("Authorization", "" + token);

                if(ipAddress!= null)
                    request.addHeader("Client-Private-Ip", ipAddress);
			}
		};
	}

	/**
	 * Image variant: it sends the token as a vektor-token header and adds neither Content-Type nor
	 * the client IP header.
	 */
	private static RequestInterceptor getInterceptorForImages(
			final String token) {
		return new RequestInterceptor() {
			@Override
			public void intercept(RequestFacade request) {
				request.addHeader("Accept", "application/json");
				request.addHeader("Connection", "keep-alive");
				if (token != null)
					request.addHeader("vektor-token", "" + token);
			}
		};
	}

    /**
     * Plain-text variant of getInterceptor that leaves out the Client-Private-Ip header.
     */
    public static RequestInterceptor getInterceptorIcanea(final String token) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Accept", "text/plain");
                request.addHeader("Content-Type", "text/plain");
                request.addHeader("Connection", "keep-alive");
                if (token != null)
                    request.addHeader("Authorization", "" + token);
            }
        };
    }

    /**
     * Unlike the other interceptors, this one reads the session token from the helper on every
     * request, so it follows later setSession calls. It also adds a fixed jmx-server header.
     */
    public  static RequestInterceptor getInterceptorSecureVektorToken()
    {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");
                request.addHeader("Connection", "keep-alive");
                request.addHeader("jmx-server","VEKTORSER12");
                request.addHeader("Authorization", VApiHelper.getHelper().getSessionToken());

            }
        };
    }

    /**
     * Same headers as getInterceptor, but the captured token goes in a vektor-token header instead
     * of Authorization.
     */
    private static RequestInterceptor getInterceptorVektorToken(
            final String token) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");
                request.addHeader("Connection", "keep-alive");
                if (token != null)
                    request.addHeader("vektor-token", "" + token);
                if(ipAddress!= null)
                    request.addHeader("Client-Private-Ip", ipAddress);
            }
        };
    }

	/**
	 * Takes a snapshot of the current session token. With no session, the interceptor sends no
	 * Authorization header.
	 */
	public static RequestInterceptor getInterceptorWithAuth() {
		return getInterceptor(getHelper().getSessionToken());
	}

	private static RequestInterceptor getInterceptorWithImage() {
		return getInterceptorForImages(getHelper().getSessionToken());
	}

	/**
	 * Vektor-token counterpart of getInterceptorWithAuth, taking a snapshot of the session token
	 * in the same way.
	 */
	public static RequestInterceptor getInterceptorWithVektorToken() {
        return getInterceptorVektorToken(getHelper().getSessionToken());
	}

	public static RequestInterceptor getInterceptorWithVektorToken(String token) {
		return getInterceptorVektorToken(token);
	}

	public abstract IVApiHelperApplication getApplicationHelper();

	public RestAdapter getAdapterWithAuth() {

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);

		return new RestAdapter.Builder()
				.setRequestInterceptor(VApiHelper.getInterceptorWithAuth())
				.setConverter(new GsonConverter(gson)).setClient(new OkClient(client))
				.setEndpoint(getBaseUrl()).build();
	}

	/**
	 * Same as getAdapterWithAuth, except that the connect, read and write timeouts are all 120 s.
	 */
	public RestAdapter getAdapterWithAuthAndLongTimeout() {

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setConnectTimeout(120, TimeUnit.SECONDS);
        client.setReadTimeout(120, TimeUnit.SECONDS);
        client.setWriteTimeout(120, TimeUnit.SECONDS);

		return new RestAdapter.Builder()
				.setRequestInterceptor(VApiHelper.getInterceptorWithAuth())
				.setConverter(new GsonConverter(gson))
				.setEndpoint(getBaseUrl()).setClient(new OkClient(client)).build();
	}

	public abstract String getBaseUrl();
	public abstract String getLoginBaseUrl();

	/**
	 * Differs from getAdapterWithAuth in three ways: it uses default Gson with HTML escaping on,
	 * it logs requests in full when BuildConfig.DEBUG_API is set, and it takes its endpoint from
	 * the static helper rather than from this instance.
	 */
	public RestAdapter createRestAdapterWithAuth() {

        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);

		return new RestAdapter.Builder()
				.setRequestInterceptor(getInterceptorWithAuth())
				.setConverter(new GsonConverter(new GsonBuilder().create()))

				.setEndpoint(getHelper().getBaseUrl()).setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL
                            : RestAdapter.LogLevel.NONE).setClient(new OkClient(client))

				.build();
	}

	/**
	 * Sends the session token as vektor-token. Its timeouts are 30 s read, 60 s write and 60 s
	 * connect.
	 */
	public RestAdapter createRestAdapterWithToken() {
        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setReadTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);
        client.setConnectTimeout(60, TimeUnit.SECONDS);
		return new RestAdapter.Builder()
				.setRequestInterceptor(getInterceptorWithVektorToken())
				.setConverter(new GsonConverter(new GsonBuilder().create()))
				.setEndpoint(getHelper().getBaseUrl()).setClient(new OkClient(client)).setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL
                        : RestAdapter.LogLevel.NONE)
				.build();
	}
    /**
     * The Retrofit 2 instance gets no header or token interceptor. Only BODY logging is added, as
     * a network interceptor, in DEBUG_API builds. Retrofit 2 rejects a base URL that does not end
     * in "/".
     */
    public Retrofit createRetrofitWithToken() {

        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        if (BuildConfig.DEBUG_API) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addNetworkInterceptor(loggingInterceptor);
        }
        return new retrofit2.Retrofit.Builder()
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(getHelper().getBaseUrl())
                .client(clientBuilder.build())
                .build();
    }

	/**
	 * Uses the image interceptor, so the token goes in vektor-token and no Content-Type is set.
	 * The timeouts match createRestAdapterWithAuth.
	 */
	public RestAdapter createImageRestAdapter() {

        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);

		return new RestAdapter.Builder()
				.setRequestInterceptor(getInterceptorWithImage())
				.setConverter(new GsonConverter(new GsonBuilder().create()))
				.setEndpoint(getHelper().getBaseUrl()).setClient(new OkClient(client)).setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL
                        : RestAdapter.LogLevel.NONE)
				.build();
	}

    /**
     * Same as createRestAdapterWithAuth(), but the endpoint is the given baseUrl instead of the
     * helper's.
     */
    public RestAdapter createRestAdapterWithAuth(String baseUrl) {

        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);

        return new RestAdapter.Builder()
                .setRequestInterceptor(getInterceptorWithAuth())
                .setConverter(new GsonConverter(new GsonBuilder().create()))

                .setEndpoint(baseUrl).setLogLevel(BuildConfig.DEBUG_API ? RestAdapter.LogLevel.FULL
                        : RestAdapter.LogLevel.NONE).setClient(new OkClient(client))

                .build();
    }

    /**
     * Same as createRetrofitWithToken(), but with the given baseUrl, so it does not read the
     * static helper.
     */
    public Retrofit createRetrofitWithToken(String baseUrl) {

        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS);

        if(BuildConfig.DEBUG_API)
        {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addNetworkInterceptor(loggingInterceptor);
        }
        return new retrofit2.Retrofit.Builder()
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .build();
    }

	public ISessionResponse getSession() {
		return session;
	}

	/**
	 * Returns null when no session is set, which makes the token-capturing interceptors leave out
	 * their token header.
	 */
	public String getSessionToken() {

		return getSession() == null ? null : getSession().getToken();
	}

	public void setSession(ISessionResponse session) {
		this.session = session;
	}

	/**
	 * Call this with the concrete subclass before any static interceptor or adapter builder is
	 * used.
	 */
	public static void setHelper(VApiHelper helper) {
		VApiHelper.helper = helper;
	}

	private ISessionResponse session;

}
