// Stand-in for a controller holding its running job (cancelled on dispose).
package unnamed;

public class Controller {
    public JobImpl job;
}
