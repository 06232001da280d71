// Stand-in for the particle library's ParticleSystem (obfuscated as j4.d_2): a plain renderer with
// the members called (scale, speed and angle, rotation, acceleration, fade-out, emit); it draws
// nothing.
package j4;

import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;

public class d_2 {
    public d_2(Activity activity, int maxParticles, int drawableId, long timeToLive) {
    }

    public d_2 r(float minScale, float maxScale) {
        return this;
    }

    public d_2 s(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public d_2 q(float minRotationSpeed, float maxRotationSpeed) {
        return this;
    }

    public d_2 n(float acceleration, int angle) {
        return this;
    }

    public d_2 o(long milliseconds, Interpolator interpolator) {
        return this;
    }

    public void i(View emitter, int particlesPerSecond, int emittingTime) {
    }
}
