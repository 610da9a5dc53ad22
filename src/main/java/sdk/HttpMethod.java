/*
 * The two HTTP verbs used; a constant's name is sent as the request method.
 */
package sdk;

public enum HttpMethod { GET, POST }
