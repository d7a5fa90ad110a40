// Part of the replacement REST back end (stubs/): a refused request. The server sends it in the shape
// com.dalvirel.remote.models.ApiErrorResponse reads: {"errors":[{"code":..,"detail":..}],"statusCode":..}.
package backend;

public final class ApiError extends RuntimeException {
    private final int status;
    private final String code;

    public ApiError(int status, String code, String detail) {
        super(detail);
        this.status = status;
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    static ApiError badRequest(String detail) {
        return new ApiError(400, "InvalidRequest", detail);
    }

    static ApiError notFound(String detail) {
        return new ApiError(404, "NotFound", detail);
    }
}
