package hc.ttsl.app.login;

public final class BuildConfig {
}
