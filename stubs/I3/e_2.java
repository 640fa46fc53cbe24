// Thin interface under R8's name for material's SnackbarManager.Callback (package-private there): what the manager asks of a bar, to show for a duration and to go with a dismiss event.
package I3;

public interface e_2 {
    void show(int duration);

    void dismiss(int event);
}
