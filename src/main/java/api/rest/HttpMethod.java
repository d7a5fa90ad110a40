/*
 * Enumerates the HTTP verbs that the REST client's sendRequest overloads accept.
 */
package api.rest;

public enum HttpMethod {
    POST, GET, PUT, DELETE
}
