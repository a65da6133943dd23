// Stand-in for kotlin.concurrent.thread's Thread (R8 name threads.TaskThread): runs a Function0.
package threads;

import kotlin.jvm.functions.Function0;

public final class TaskThread extends Thread {
    private final Function0<?> block;

    public TaskThread(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
