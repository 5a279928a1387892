// Stand-in for the channel's ad and exit "middle layer" SDK, which no registry serves.
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean status);

    void FiveOnSet(String string, boolean status);
}
