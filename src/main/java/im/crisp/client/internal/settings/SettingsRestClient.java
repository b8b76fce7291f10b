package im.crisp.client.internal.settings;

import com.google.gson.Gson;

import app.settings.AppSettings;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.errors.EmptyResponseException;
import im.crisp.client.internal.errors.NetworkException;
import im.crisp.client.internal.errors.SimpleException;
import im.crisp.client.internal.http.HttpClientFactory;
import im.crisp.client.internal.json.GsonProvider;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.ui2.AppUtils;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dedicated REST client to fetch the latest prelude and dispatch settings.
 */
public final class SettingsRestClient {

    private static final String LOG_TAG = "CrispSettingsREST";
    private static final String SETTINGS_BASE_URL = "https://settings.crisp.chat/client/website/";

    private static SettingsApi service;

    /**
     * The service is built lazily and cached. There is no synchronization, so concurrent first
     * calls may each build their own instance. The host is the setting chatSettingsUrl when set,
     * else SETTINGS_BASE_URL.
     */
    private static SettingsApi getService() {
        if (service == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            String settingsUrl = AppSettings.INSTANCE.getChatSettingsUrl();
            HttpUrl base = HttpUrl.Companion.get(settingsUrl.isEmpty() ? SETTINGS_BASE_URL : settingsUrl);
            // Retrofit requires the base URL to end in a slash, which produces an empty last path
            // segment; relative endpoint paths resolve against it.
            if (!"".equals(base.pathSegments().get(base.pathSegments().size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + base);
            } else {
                builder.baseUrl(base);
                OkHttpClient client = HttpClientFactory.getClient();
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                Gson gson = GsonProvider.getGson();
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                } else {
                    GsonConverterFactory factory = GsonConverterFactory.create(gson);
                    List<Converter.Factory> converterFactories = builder.converterFactories();
                    converterFactories.add(factory);
                    // build() puts the built-in converters first and the Optional converter last,
                    // so the Gson converter handles everything in between; its call adapters run
                    // callbacks on the platform's callback executor.
                    Retrofit retrofit = builder.build();
                    final Class<?> apiService = SettingsApi.class;
                    if (!apiService.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    } else {
                        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
                        check.add(apiService);

                        // Walks the interface and all of its superinterfaces, rejecting
                        // generic ones because Retrofit cannot resolve their method types.
                        while (true) {
                            while (!check.isEmpty()) {
                                Class<?> c = check.removeFirst();
                                if (c.getTypeParameters().length != 0) {
                                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(c.getName());
                                    if (c != apiService) {
                                        message.append(" which is an interface of ").append(apiService.getName());
                                    }

                                    throw new IllegalArgumentException(message.toString());
                                }

                                Collections.addAll(check, c.getInterfaces());
                            }

                            service = retrofit.create(SettingsApi.class);
                            break;
                        }
                    }
                }
            }
        }

        return service;
    }

    /**
     * Asynchronous listener to handle the result of the settings request.
     */
    public interface SettingsListener {
        /**
         * Called whenever the settings are successfully retrieved.
         *
         * @param settings Received settings.
         */
        void onSettingsLoaded(SettingsEvent settings);

        /**
         * Called whenever there has been an issue while retrieving the current settings.
         *
         * @param e Exception thrown during the task which prevent settings to be retrieved.
         */
        void onSettingsError(Throwable e);
    }

    /**
     * Fetch settings asynchronously.
     *
     * @param listener Listener to get the most up-to-date settings.
     */
    public static void fetchSettings(final SettingsListener listener) {
        // If no website ID is configured, the error goes straight to the listener and no request
        // is made.
        try {
            loadPrelude(HttpClientFactory.getWebsiteId(), listener);
        } catch (final ConfigurationException e) {
            listener.onSettingsError(e);
        }
    }

    /**
     * Settings are only requested after the prelude confirms the socket is enabled and provides a
     * URL. Every failure reaches the listener exactly once.
     */
    private static void loadPrelude(final String websiteId, final SettingsListener listener) {
        Crisp.log(Logger.Level.DEBUG, LOG_TAG, "Loading prelude.");
        getService().getPrelude(websiteId, AppUtils.formatCurrentDate()).enqueue(new Callback<Prelude>() {
            @Override
            public void onResponse(Call<Prelude> call, Response<Prelude> response) {
                // A non-successful HTTP response is treated the same as a disabled socket.
                if (!response.isSuccessful()) {
                    listener.onSettingsError(new SimpleException("Socket disabled"));
                } else {
                    Prelude body = response.body();
                    if (body != null && body.isSocketEnabled()) {
                        URL socketURL = body.getSocketUrl();
                        if (socketURL != null) {
                            // The prelude timestamp is passed on as the settings "since" value.
                            SettingsRestClient.dispatchSettings(websiteId, body.getTimestamp(), socketURL, listener);
                            return;
                        }
                    }

                    listener.onSettingsError(new SimpleException("Socket disabled"));
                }
            }

            @Override
            public void onFailure(Call<Prelude> call, Throwable throwable) {
                listener.onSettingsError(new NetworkException(throwable));
            }
        });
    }

    private static void loadSettings(final String websiteId, final long since, final URL socketURL, final SettingsListener listener) {
        Crisp.log(Logger.Level.DEBUG, LOG_TAG, "Loading settings.");
        getService().getSettings(websiteId, since).enqueue(new Callback<SettingsEvent>() {
            @Override
            public void onResponse(Call<SettingsEvent> call, Response<SettingsEvent> response) {
                // A non-successful HTTP status is reported as an empty response.
                if (!response.isSuccessful()) {
                    listener.onSettingsError(new EmptyResponseException("Empty response"));
                } else {
                    SettingsEvent body = response.body();
                    if (body != null) {
                        // The website ID and socket URL are not part of the settings payload, so
                        // they are attached here before prepare runs.
                        body.setWebsiteId(websiteId);
                        body.setSocketUrl(socketURL);
                        body.prepare();
                        listener.onSettingsLoaded(body);
                    } else {
                        listener.onSettingsError(new EmptyResponseException("Empty response"));
                    }
                }
            }

            @Override
            public void onFailure(Call<SettingsEvent> call, Throwable throwable) {
                listener.onSettingsError(new NetworkException(throwable));
            }
        });
    }

    /**
     * Fetches new settings.
     *
     * @param websiteId Website ID of the settings to fetch.
     * @param since     Timestamp received with the prelude.
     * @param socketUrl Socket URL to attach to the received settings.
     * @param listener  Listener to get the most up-to-date settings.
     */
    public static void dispatchSettings(final String websiteId, final long since, final URL socketUrl, final SettingsListener listener) {
        loadSettings(websiteId, since, socketUrl, listener);
    }
}
