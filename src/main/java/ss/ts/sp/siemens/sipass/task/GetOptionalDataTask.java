/*
 * Wraps a Service as a Runnable so that its getAllPhoto call can be handed to a thread or
 * executor.
 */
package ss.ts.sp.siemens.sipass.task;

import ss.ts.sp.siemens.sipass.Service;

public class GetOptionalDataTask implements Runnable {

    /**
     * Supplied once at construction and used on every run.
     */
    private final Service service;

    public GetOptionalDataTask(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.getAllPhoto();
    }
}
