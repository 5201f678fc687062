/*
 * Keeps a request body in memory so it can be read more than once. The constructor drains the
 * wrapped stream, so it must run before anything else reads that stream; a stream already consumed
 * leaves an empty array. Each stream or reader handed out afterwards starts over the same bytes.
 * Text is decoded with the request's character encoding, or UTF-8 when none is set.
 */
package com.galnovex.sg.base;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * 读取一次请求体并保存，之后getInputStream和getReader可重复读取
 */
public class BodyReaderHttpServletRequestWrapper extends HttpServletRequestWrapper {
	private final byte[] body;

	public BodyReaderHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
		super(request);
		// After this copy the original request's stream is exhausted, so only this wrapper can
		// still supply the body.
		body = StreamUtils.copyToByteArray(request.getInputStream());
	}

	public String getBody() throws UnsupportedEncodingException {
		return new String(body, getEncoding());
	}

	/**
	 * getCharacterEncoding is consulted on every call, so an encoding set after construction is
	 * still honored.
	 */
	private String getEncoding() {
		return getCharacterEncoding() == null ? "UTF-8" : getCharacterEncoding();
	}

	@Override
	public ServletInputStream getInputStream() {
		// A new ByteArrayInputStream per call lets each caller start at byte 0, independent of
		// every other reader.
		final ByteArrayInputStream in = new ByteArrayInputStream(body);
		return new ServletInputStream() {
			@Override
			public int read() {
				return in.read();
			}

			@Override
			public synchronized void reset() {
				in.reset();
			}

			// available() on a byte-array stream counts the unread bytes, so this becomes true
			// after the last byte and at once for an empty body.
			@Override
			public boolean isFinished() {
				return in.available() == 0;
			}

			@Override
			public boolean isReady() {
				return true;
			}

			// Asynchronous reading is not supported; isReady is always true because the data is
			// already in memory.
			@Override
			public void setReadListener(ReadListener readListener) {
				throw new UnsupportedOperationException();
			}
		};
	}

	@Override
	public BufferedReader getReader() throws UnsupportedEncodingException {
		return new BufferedReader(new InputStreamReader(getInputStream(), getEncoding()));
	}
}
