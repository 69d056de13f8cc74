// Stand-in for Forge's Event.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Lacks Forge's cancellation support.
 */
public class Event {

    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
