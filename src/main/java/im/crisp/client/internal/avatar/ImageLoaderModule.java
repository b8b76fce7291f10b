/*
 * Routes Glide's network image loads through a dedicated OkHttp client: Glide calls
 * registerComponents while it initializes, and the URL-to-stream loader is swapped for one backed
 * by that client.
 */
package im.crisp.client.internal.avatar;


import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public class ImageLoaderModule extends LibraryGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Custom connection pool for the image HTTP client
        clientBuilder.connectionPool(new ConnectionPool(100, 3L, TimeUnit.SECONDS));
        OkHttpClient client = clientBuilder.build();

        // Replacing rather than appending makes every GlideUrl fetch use this client instead of
        // Glide's default HTTP loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
