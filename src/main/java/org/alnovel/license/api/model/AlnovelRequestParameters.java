package org.alnovel.license.api.model;

/**
 * Base of the request parameters. It holds no state; its public no-argument constructor lets the
 * Serializable subclasses be read back with ObjectInputStream.
 */
public class AlnovelRequestParameters {

}
