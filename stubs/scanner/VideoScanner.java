// Stand-in for Play services' AppSet ID client under the renamed name scanner.VideoScanner: fallback is the client tried next.
package scanner;

public class VideoScanner {
    public VideoScanner fallback;

    public tasks.TaskResult request() {
        // Always gives a failed task, while the AppSet ID client's task can succeed.
        return new tasks.TaskState(null, new Exception("AppSet ID unavailable"), false);
    }
}
