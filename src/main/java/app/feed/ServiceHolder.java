/*
 * Keeps a singleton and a volatile static field, whose writes every thread sees.
 */
package app.feed;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static volatile Q2.k_2 instance;
}
