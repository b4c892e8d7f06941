/* Stand-in for the mediation SDK's splash listener (the SDK is not served). */
package mobi.android.base;

public interface SplashListener {
    void onAdLoadedAndShow();

    void onAdClicked();

    void onAdDismiss();

    void onError(String code, String message);
}
