/*
 * Computes a scroll ramp from timestamps in fields that its owner sets. valueAt reads startTime,
 * stopTime and stopValue and scales the elapsed times by the two durations.
 */
package autoscroll;

// Clamped ramp: value rises to 0.5 over rampUpDuration, after stopTime it moves on over rampDownDuration.
public final class ScrollAnimator {
    public long startTime = Long.MIN_VALUE;
    public long lastDeltaTime;
    public long stopTime = -1L;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;

    public ScrollAnimator(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.rampDownDuration = rampDownDuration;
    }

    public float valueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            // A negative stopTime means no stop has happened yet. For example, 250 ms into a 500
            // ms ramp gives 0.5 × 0.5 = 0.25.
            return 0.5f * clamp((now - startTime) / (float) rampUpDuration);
        }
        // Starts at 1 − stopValue and climbs to 1. With stopValue 0.4, 250 ms into a 500 ms
        // ramp-down gives 0.6 + 0.4 × 0.5 = 0.8.
        return (1 - stopValue) + stopValue * clamp((now - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
