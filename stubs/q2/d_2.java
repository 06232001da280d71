// Stand-in for the particle library's ParticleSystem: i(emitter, rate, time) puts its particles
// (images of the drawable) at the emitter in the parent set by p(), and takes them away when their
// time to live is over. Speed, scale, rotation, acceleration and fade (s, r, q, n, o) are not
// simulated.
package q2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

public class d_2 {
    private final Activity activity;
    private final int maxParticles;
    private final int drawable;
    private final long timeToLive;
    private ViewGroup parent;

    public d_2(Activity activity, int maxParticles, int drawable, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    public void p(ViewGroup parent) {
        this.parent = parent;
    }

    public void i(View emitter, int particlesPerSecond, int emittingTime) {
        for (int n = 0; n < maxParticles; n++) {
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawable);
            particle.setX(emitter.getX());
            particle.setY(emitter.getY());
            parent.addView(particle);
            parent.postDelayed(() -> parent.removeView(particle), timeToLive);
        }
    }

    public void s(float speedMin, float speedMax, int minAngle, int maxAngle) {
    }

    public void r(float minScale, float maxScale) {
    }

    public void q(float minRotationSpeed, float maxRotationSpeed) {
    }

    public void n(float acceleration, int angle) {
    }

    public void o(long duration, Interpolator interpolator) {
    }
}
