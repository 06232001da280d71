// Stand-in for the old Consent SDK's ConsentForm: m() loads (loaded callback), n() shows (opened
// callback). The form never chooses for the user, so it is never closed from here.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void m() {
        listener.c();
    }

    public void n() {
        listener.d();
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder j() {
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder i() {
            return this;
        }

        public ConsentForm g() {
            return new ConsentForm(listener);
        }
    }
}
