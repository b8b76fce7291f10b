package engine;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class SourceLoader {
    public model.LoadData loadingData;
    public Callback callback;
    public Object originalKey;
    public Helper helper;
    public Object dataToCache;

    public interface Callback {
        void onFetchFailed(Object key, Exception exception, Object fetcher, Object dataSource);

        void reschedule(int reason);

        void onFetchReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object originalKey);
    }

    public interface CacheStrategy {
        boolean isDataCacheable(Object dataSource);
    }

    public static class Helper {
        public CacheStrategy cacheStrategy;
    }
}
