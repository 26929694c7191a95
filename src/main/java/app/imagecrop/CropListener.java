/*
 * Declares no methods, so implementing it adds no behavior or obligations.
 */
package app.imagecrop;

public interface CropListener {
}
