// Thin class under R8's name for androidx.work's WorkRequest: carries the id, work spec and tags of a real built request.
package androidx.work;

public final class u_2 extends WorkRequest {
    public u_2(WorkRequest request) {
        super(request.getId(), request.getWorkSpec(), request.getTags());
    }
}
