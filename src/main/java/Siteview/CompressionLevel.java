/*
 * Compression choices that CompressionHelper maps to Deflater levels.
 */
package Siteview;

public enum CompressionLevel {
	NoCompression, BestSpeed, BestCompression
}
