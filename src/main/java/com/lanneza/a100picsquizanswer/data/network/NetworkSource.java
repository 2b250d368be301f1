package com.lanneza.a100picsquizanswer.data.network;

/**
 * Network operations of the data layer. None is called yet, so none is declared.
 */
public interface NetworkSource {
}
