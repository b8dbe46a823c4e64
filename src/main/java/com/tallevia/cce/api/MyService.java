package com.tallevia.cce.api;

/**
 * The district services' calls (queue pass and its OTP), under the same base URL.
 */
public interface MyService {
}
