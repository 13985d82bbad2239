/*
 * Holds one request's config, URL, tag, payload, status, retry count, result, timestamp and
 * message.
 */
package app.marker;

public class RequestInfo {
  public RequestConfig config;
  public String url,tag;
  public RequestPayload payload;
  public int status,retryCount;
  public RequestResult result;
  public long timestamp;
  public String message;
}
