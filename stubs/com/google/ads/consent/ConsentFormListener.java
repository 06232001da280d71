// Stand-in for the old Consent SDK's ConsentFormListener: c() loaded, b(error) failed,
// a(status, adFree) closed, d() opened.
package com.google.ads.consent;

public interface ConsentFormListener {
    void c();

    void b(String error);

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void d();
}
