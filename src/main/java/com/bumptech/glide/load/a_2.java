/*
 * Asks a list of ImageHeaderParsers, in order, for the image type or orientation of one source. It
 * stops at the first answer other than UNKNOWN or -1. The entry points wrap a descriptor rewinder,
 * an InputStream or a ByteBuffer in a g_2 or f_2 callback, and g or c runs that callback over the
 * parsers. The stream variants put the source back at its start after every parser, by reopening a
 * rewound descriptor or by resetting to a mark, so each parser reads from the beginning.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs a list of {@link ImageHeaderParser}s over one source until one of them gives a result.
 */
public final class a_2 {
    /**
     * Read limit passed to mark, 5 * 1024 * 1024 = 5242880 bytes. Under the InputStream contract,
     * reset is not guaranteed once a parser reads past it.
     */
    public static final int a = 5242880;

    @RequiresApi(21)
    @NonNull
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
                                               @NonNull final ParcelFileDescriptorRewinder rewinder,
                                               @NonNull final ArrayPool byteArrayPool) throws IOException {
        // Each parser gets a fresh buffered stream over the descriptor, which is rewound first so
        // reading starts at offset 0.
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        //noinspection EmptyCatchBlock
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Do nothing.
                        }
                    }
                    // Rewinding after the close leaves the descriptor at its start for the next
                    // parser or the caller, even when getType threw.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers, @Nullable
            final InputStream is,
                                                         @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream counts as an unrecognizable source, not an error.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        InputStream bufferedStream = is;
        // Streams without mark support are wrapped, with byteArrayPool, so the mark and reset
        // below work.
        if (!is.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark the start so every parser can reset to it.
        bufferedStream.mark(a);

        final InputStream finalIs = bufferedStream;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    // Runs in finally, so after each attempt the stream is back at the mark.
                    finalIs.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers, @Nullable
            final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
                    throws IOException {
                // Every parser gets the same buffer object; nothing here restores its position
                // between parsers.
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Same reopen-and-rewind scheme as d, but it asks each parser for an orientation.
     */
    @RequiresApi(21)
    public static int a(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder
            rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        //noinspection EmptyCatchBlock
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Do nothing.
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int b(@NonNull List<ImageHeaderParser> parsers,
                                        @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException {
        // -1 is the same no-answer value that c uses.
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark the start so every parser can reset to it.
        is.mark(a);

        final InputStream finalIs = is;
        final ArrayPool finalByteArrayPool = byteArrayPool;
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs, finalByteArrayPool);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Returns the first result other than UNKNOWN, so list order sets priority. For example, with
     * parsers answering UNKNOWN, PNG and JPEG, it returns PNG and never calls the third. An empty
     * list or all-UNKNOWN answers give UNKNOWN, and an IOException from any parser ends the
     * search.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers,
                                                              g_2 operation)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result = operation.a(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Orientation counterpart of g: the first value other than -1 wins, and -1 is returned when no
     * parser answers.
     */
    public static int c(@NonNull List<ImageHeaderParser> parsers,
                                             f_2 operation) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = operation.a(parser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    public interface f_2 {

        int a(ImageHeaderParser parser) throws IOException;
    }

    public interface g_2 {

        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
