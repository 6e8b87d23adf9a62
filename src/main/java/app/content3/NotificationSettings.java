/*
 * Immutable pair of email and push flags that is compared, hashed and printed using both values.
 */
package app.content3;

public final class NotificationSettings {
    public final boolean enableEmail;
    public final boolean enablePush;

    public NotificationSettings(boolean enableEmail, boolean enablePush) {
        this.enableEmail = enableEmail;
        this.enablePush = enablePush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings that = (NotificationSettings) other;
        // Both flags must match; for example email on with push off is unequal to email off with
        // push on.
        return this.enableEmail == that.enableEmail && this.enablePush == that.enablePush;
    }

    @Override
    public final int hashCode() {
        // Email weighs 31 and push weighs 1, so the four combinations hash to 0, 1, 31 and 32, all
        // distinct.
        return (this.enableEmail ? 1 : 0) * 31 + (this.enablePush ? 1 : 0);
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("NotificationSettings(enableEmail=");
        sb.append(this.enableEmail);
        sb.append(", enablePush=");
        sb.append(this.enablePush);
        sb.append(")");
        // With email on and push off this yields NotificationSettings(enableEmail=true,
        // enablePush=false).
        return sb.toString();
    }
}
