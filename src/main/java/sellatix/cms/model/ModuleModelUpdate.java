/*
 * Holds a model array and an optional port container as one update; the one-argument constructor
 * leaves the container null. Subclasses inherit isLineModelUpdate returning true and a toString
 * that lists each model on its own line.
 */
package sellatix.cms.model;

/**
 * Base class for updates of a set of models within a port container.
 */
public abstract class ModuleModelUpdate
{
	private Model[] _models;
	private IPortContainer _container;

    public ModuleModelUpdate(Model[] models)
    {
        this(models, null);
    }

    public ModuleModelUpdate(Model[] models, IPortContainer container)
    {
        _models = models;
        _container = container;
    }
    /**
     * @return the models that had been updated.
     */
    public Model[] getModels()
    {
        return _models;
    }
    public IPortContainer getContainer()
    {
        return _container;
    }
    public boolean isLineModelUpdate()
    {
        return true;
    }
    public String toString()
    {
        String models = "none";
        if (_models != null)
        {
            for (int i = 0; i < _models.length; i++)
            {
                // The first model replaces the "none" placeholder and later ones are appended,
                // each followed by a newline, so a null or empty array prints "none".
                models = i == 0 ? _models[i].toString() :  models + _models[i].toString();
                models = models + '\n';
            }
        }
        return ("ModuleModelUpdate, container = "+_container + ",\nmodels = " + models);
    }
}
