/*
 * Wraps another OkHttp RequestBody and reports upload progress as a percentage. writeTo routes the
 * wrapped body's bytes through a CountingSink, whose write adds each chunk to a running total and
 * calls listener.onProgress. Length and content type are taken from the wrapped body.
 */
package wallpapers.hdwallpapers.backgrounds.communication;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public RequestBody requestBody;
    public Listener listener;
    public CountingSink countingSink;

    public ProgressRequestBody(RequestBody requestBody, Listener listener) {

        this.requestBody = requestBody;
        this.listener = listener;
    }

    public interface Listener {
        void onProgress(int progress);
    }

    /**
     * Returns the Content-Length header, or -1 if it cannot be read.
     */
    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the Content-Type header.
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * Writes content to the given sink.
     *
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink on each call resets the count to zero, so a repeated write starts
        // again from 0%.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();  //必须调用flush，否则最后一部分数据可能不会被写入
    }

    public final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        public CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Percent is computed in float and then truncated, so 250 of 1000 bytes gives 25.
            // contentLength() is queried on every chunk, and a length of -1 yields a negative
            // value.
            listener.onProgress((int) (100F * bytesWritten / contentLength()));
        }
    }

}
