package sb;

/**
 * kotlinx.coroutines' {@link kotlinx.coroutines.sync.Mutex} under the name the compiled-looking continuation frames of
 * app.settings.PushTokenStore give it (their {@code cursor}: the store's lock while a call is suspended).
 */
public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
