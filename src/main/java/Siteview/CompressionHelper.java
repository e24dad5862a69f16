/*
 * Produces compressed and decompressed in-memory copies of a stream in the zlib format of
 * java.util.zip. Each method reads its input to the end, returns a new MemoryStream and wraps any
 * IOException in system.Exception.
 */
package Siteview;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import system.IO.MemoryStream;
import system.IO.Stream;

public class CompressionHelper {
	public static Stream GetCompressedStreamCopy(Stream stream, CompressionLevel level) {
		// NoCompression maps to level 0, which still writes zlib framing that
		// GetUncompressedStreamCopy can read.
		Deflater deflater = new Deflater(level == CompressionLevel.BestSpeed ? Deflater.BEST_SPEED
				: level == CompressionLevel.BestCompression ? Deflater.BEST_COMPRESSION : Deflater.NO_COMPRESSION);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DeflaterOutputStream out = new DeflaterOutputStream(bytes, deflater)) {
			out.write(stream.ReadToEnd());
		} catch (IOException e) {
			throw new system.Exception(e.getMessage(), e);
		} finally {
			// A Deflater passed in from outside is not released when the stream closes, so end()
			// frees its native memory here.
			deflater.end();
		}
		// The bytes are taken only after try-with-resources has closed the stream, which writes
		// the final compressed block.
		return new MemoryStream(bytes.toByteArray());
	}

	public static Stream GetUncompressedStreamCopy(Stream stream) {
		try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(stream.ReadToEnd()))) {
			return new MemoryStream(in.readAllBytes());
		} catch (IOException e) {
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
