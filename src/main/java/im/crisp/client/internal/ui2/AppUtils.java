/*
 * Static helpers shared by the SDK: device locale tags and time-zone offset, a user-agent string
 * built from package and OS data, a file-provider authority derived from the package name, and ids
 * for messages and requests. Helpers that read Crisp.getContext() return an empty list or
 * "<unknown>" when it is null. A message counts as a system message when its id is one of seven
 * reserved negative values.
 */
package im.crisp.client.internal.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g0.B0_2;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.request.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public final class AppUtils {

    /**
     * Exclusive bound for the random middle part of request ids, which therefore ranges from 0 to
     * 99999.
     */
    private static final int MAX_RANDOM_BOUND = 100000;
    /**
     * Appended to the host package name, so a package named x.y gets the authority
     * x.y.im.crisp.client.uploadfileprovider.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".im.crisp.client.uploadfileprovider";

    /**
     * A single shared formatter that gives dash-separated text from year down to minute, in the
     * default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    /**
     * These two Dates lie at the extremes of the epoch-millisecond range.
     */
    public static final Date MIN_DATE = new Date(Long.MIN_VALUE);

    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);

    /**
     * Reserved ids are negative, so they lie below every value toUniqueId gives for dates at or
     * after the epoch.
     */
    public static final long SYSTEM_ID_1 = -10001L;
    public static final long SYSTEM_ID_2 = -10002L;
    public static final long SYSTEM_ID_3 = -10003L;
    public static final long SYSTEM_ID_4 = -10004L;
    public static final long SYSTEM_ID_5 = -10005L;
    public static final long SYSTEM_ID_6 = -10006L;
    public static final long SYSTEM_ID_7 = -10007L;

    private static final List<Long> SYSTEM_IDS = Arrays.asList(
        SYSTEM_ID_1,
        SYSTEM_ID_2,
        SYSTEM_ID_3,
        SYSTEM_ID_4,
        SYSTEM_ID_5,
        SYSTEM_ID_6,
        SYSTEM_ID_7
    );

    /**
     * Incremented before use in createRequestId, so the first id ends in /1; it is never reset
     * here.
     */
    private static int requestCounter = 0;

    public static String formatCurrentDate() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Passes false, so the country part is kept whenever a locale has one.
     */
    public static List<String> getLocaleTags() {
        return collectLocaleTags(false);
    }

    /**
     * Walks the configuration's locale list in order. Locales with an empty language are skipped,
     * so the result can be shorter than the list, or empty. When ignoreCountry is true or the
     * locale has no country, no "-country" part is appended.
     */
    public static List<String> collectLocaleTags(boolean ignoreCountry) {
        final @Nullable Context context = Crisp.getContext();
        if (context == null) {
            return Collections.emptyList();
        }
        final LocaleList locales = context.getResources()
                .getConfiguration()
                .getLocales();
        final int localesSize = locales.size();
        final List<String> localeTags = new ArrayList<>(localesSize);
        for (int i = 0; i < localesSize; i++) {
            final Locale locale = locales.get(i);
            final String language = locale.getLanguage();
            final String country = locale.getCountry();
            if (!language.isEmpty()) {
                final String localeTag = B0_2.q(language)
                        .append(ignoreCountry || country.isEmpty() ? "" : "-" + country)
                        .toString();
                localeTags.add(localeTag);
            }
        }
        return localeTags;
    }

    public static String getFileProviderAuthority(@NonNull Context context) {
        return context.getPackageName() + FILE_PROVIDER_SUFFIX;
    }

    @NonNull
    public static String getAppName(@NonNull Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    /**
     * Multiplying by 100 keeps ids from different milliseconds ordered by time; for example, time
     * 1000 yields a value between 100000 and 100063.
     */
    public static long toUniqueId(@NonNull Date date) {
        // The two trailing decimal digits hold a random number below 64
        return date.getTime() * 100 + new Random().nextInt(64);
    }

    /**
     * Compares the message id against the seven reserved ids with List.contains.
     */
    public static boolean isSystemMessage(@NonNull ChatMessage message) {
        return SYSTEM_IDS.contains(message.getId());
    }

    /**
     * The result has the form token/random/counter. For example, token value abc, random 42 and a
     * counter that was 4 give abc/42/5.
     */
    @NonNull
    public static String createRequestId(@NonNull Request.Token token) {
        final int randomSuffix = new Random().nextInt(MAX_RANDOM_BOUND);
        return token.getValue() + "/" + randomSuffix + "/" + ++requestCounter;
    }

    public static int getTimeZoneOffsetMinutes() {
        // getOffset includes daylight saving at the current instant. Integer division truncates to
        // whole minutes, so 19800000 ms gives 330, and offsets west of UTC stay negative.
        return (TimeZone.getDefault().getOffset(new Date().getTime()) / 1000) / 60;
    }

    @NonNull
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public static String getUserAgent() {
        final @Nullable Context context = Crisp.getContext();
        if (context != null) {
            try {
                final PackageManager packageManager = context.getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                final String appName = context.getApplicationInfo().loadLabel(packageManager).toString();
                final long versionCode;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                // Splits the 64-bit version code into two halves. The high half is shown, followed
                // by a dot, only when it is non-zero: a code of 42 prints as 42, while a high half
                // of 1 and a low half of 5 print as 1.5. The full string looks like Name/42
                // (Version R (Build I)).
                final int versionCodeMSB = (int) (versionCode >> 32);
                final int versionCodeLSB = (int) versionCode;
                final String release = Build.VERSION.RELEASE;
                final String releaseTag = Build.VERSION.INCREMENTAL;
                return appName + '/' + (versionCodeMSB != 0 ? versionCodeMSB + "." : "") + versionCodeLSB +
                        " (Version " + release + " (Build " + releaseTag + "))";
            } catch (PackageManager.NameNotFoundException ignored) {
                Crisp.log(Logger.Level.WARN, "Crisp", "Unable to retrieve app versionCode, set userAgent to <unknown>");
            }
        }
        return "<unknown>";
    }

    /**
     * Reads the default Locale rather than a Context's configuration, unlike the
     * ResourceUtils.isRtl(Context) calls used elsewhere.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
