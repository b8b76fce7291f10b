/*
 * Retrofit declarations for two GET requests under a website ID path segment. SettingsRestClient
 * calls getPrelude first and passes the prelude's timestamp to getSettings.
 */
package im.crisp.client.internal.settings;

import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsApi {

    /**
     * Relative to the base URL, this resolves to the website ID followed by a trailing slash.
     */
    @GET("{WEBSITE_ID}/")
    Call<SettingsEvent> getSettings(@Path("WEBSITE_ID") String websiteId, @Query("") long timestamp);

    @GET("{WEBSITE_ID}/prelude/")
    Call<Prelude> getPrelude(@Path("WEBSITE_ID") String websiteId, @Query("") String formattedDate);

}
