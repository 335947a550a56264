/*
 * Lets an activity receive permission results in the same shape API 23 delivers them.
 */
package unnamed;

/**
 * An activity that takes permission results itself before API 23.
 */
public interface PermissionResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
