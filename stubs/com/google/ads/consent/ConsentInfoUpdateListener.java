// Stand-in for the old Consent SDK's ConsentInfoUpdateListener: b(status) updated, a(error) failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void b(ConsentStatus consentStatus);

    void a(String errorDescription);
}
