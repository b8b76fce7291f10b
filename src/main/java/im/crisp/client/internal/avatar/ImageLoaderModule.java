package im.crisp.client.internal.avatar;

import Gb.A_2;
import Gb.m0_2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.i_2;

import java.util.concurrent.TimeUnit;

/**
 * Image-loader module that installs its own HTTP client for image requests.
 */
public class ImageLoaderModule extends y4.b_2 {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.b_2 glide, @NonNull i_2 registry) {
        m0_2.a_2 clientBuilder = new m0_2.a_2();

        // Custom connection pool for the image HTTP client
        clientBuilder.b = new A_2(100, 3L, TimeUnit.SECONDS);
        m0_2 client = new m0_2(clientBuilder);

        // Replaces the registry's network loading with one that uses this client.
        registry.j(new h4.b_2(client));
    }
}
