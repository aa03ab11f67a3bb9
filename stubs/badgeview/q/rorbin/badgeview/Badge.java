// Stand-in for BadgeView's Badge interface (q.rorbin.badgeview.Badge).
package q.rorbin.badgeview;

/**
 * Declares only some of the library's Badge methods.
 */
public interface Badge {
    Badge setBadgeNumber(int badgeNumber);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeGravity(int gravity);
}
