package com.lanneza.a100picsquizanswer.data.network;

/**
 * The Retrofit service that AppModule creates. No endpoint is called yet, so none is declared.
 */
public interface ApiEndPoint {
}
