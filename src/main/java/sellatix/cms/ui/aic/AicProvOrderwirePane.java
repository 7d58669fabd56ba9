/*
 * Base pane that edits an orderwire configuration through sliders whose positions index per-slider
 * tables of raw node values. The constructor sizes the per-slider arrays from getNumSliders and
 * calls init to fill the tables. It then asks the subclass for the gain and buzzer panels, which
 * create their sliders through getGainSliderPanel. Reading the node goes through refreshFromNe and
 * setSliderFromRawValue. Writing goes through updateSettings, which reads getSliderRawValue,
 * followed by model.settings.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.sOrderwireConfig;
import sellatix.cms.model.IModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The orderwire provisioning pane: level sliders and a buzzer. Each slider position stands for
 * one entry of the slider's raw value table (rawValues[i]), the first position being
 * minSliderValues[i]; the node takes the raw values. Subclasses fill the tables in init, build
 * the panels and copy the settings to and from the sliders.
 */
public abstract class AicProvOrderwirePane extends NodeProvPane {

  protected OrderwireModel model;
  protected sOrderwireConfig settings;

  protected int[][] rawValues;
  protected int[] minSliderValues;
  protected JSlider[] sliders;
  protected JLabel[] sliderValueLabels;
  protected int sliderOrientation = JSlider.HORIZONTAL;
  protected JPanel lev2Panel;
  /** The preferred size of the gain panel. */
  protected Dimension owgDimension = new Dimension(400, 220);

  /**
   * @param uiModel the model of the pane; null for that of the parent view
   */
  public AicProvOrderwirePane(String name, TabbedView parentView, OrderwireModel model, IModel uiModel) {
    super(name, uiModel, parentView);
    this.model = model;
    // getNumSliders and init run from this constructor, before any field initializers of the
    // subclass, so they can rely only on what this class has set up.
    int n = getNumSliders();
    rawValues = new int[n][];
    minSliderValues = new int[n];
    sliders = new JSlider[n];
    sliderValueLabels = new JLabel[n];
    init();
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(getOrderwireGainPanel(), BorderLayout.CENTER);
    panel.add(getOrderwireBuzzerPanel(), BorderLayout.SOUTH);
    add(panel, BorderLayout.CENTER);
  }

  /** Fills rawValues and minSliderValues. */
  protected abstract void init();

  protected abstract int getNumSliders();

  protected abstract JPanel getOrderwireGainPanel();

  protected abstract JPanel getOrderwireBuzzerPanel();

  protected abstract JSlider createSlider(int orientation, int index);

  /** Shows a slider position in the slider's value label. */
  protected abstract void setSliderValueLabel(int index, int value);

  /** Lays out the sliders for sliderOrientation. */
  protected abstract void setOrientation();

  /** Reads settings from the model and shows them. */
  protected abstract void refreshFromNe();

  /** Copies the values shown into settings. */
  public abstract void updateSettings();

  /**
   * The panel of one slider: its title, the slider made by createSlider and its value label. A
   * change of the slider shows the new value and marks the pane dirty.
   */
  protected JPanel getGainSliderPanel(final int index, String title) {
    final JSlider slider = createSlider(sliderOrientation, index);
    slider.setPaintLabels(true);
    // Sliders can be moved only by users the pane authorizes; others see them disabled.
    slider.setEnabled(isUserAuthorized());
    sliders[index] = slider;
    sliderValueLabels[index] = new JLabel();
    slider.addChangeListener(new ChangeListener() {
      // Runs whenever the value changes, including moves made by setSliderFromRawValue, so those
      // also update the label and mark the pane dirty.
      public void stateChanged(ChangeEvent e) {
        setSliderValueLabel(index, slider.getValue());
        setDirty();
      }
    });
    JPanel panel = new JPanel(new BorderLayout(4, 4));
    panel.add(new JLabel(title), BorderLayout.WEST);
    panel.add(slider, BorderLayout.CENTER);
    panel.add(sliderValueLabels[index], BorderLayout.EAST);
    return panel;
  }

  /** Moves a slider to the position whose raw value is nearest to raw. */
  protected void setSliderFromRawValue(int index, int raw) {
    int[] table = rawValues[index];
    // A linear search for the nearest raw value; the strict comparison keeps the earlier entry on
    // a tie. With table {0, 10, 20} and raw 14, entry 1 wins and the slider goes to
    // minSliderValues[index] + 1.
    int pos = 0;
    for (int i = 1; i < table.length; i++)
      if (Math.abs(table[i] - raw) < Math.abs(table[pos] - raw))
        pos = i;
    sliders[index].setValue(minSliderValues[index] + pos);
    setSliderValueLabel(index, sliders[index].getValue());
  }

  /** The raw value of a slider's position. */
  protected short getSliderRawValue(int index) {
    // The slider position minus its first position indexes the table. With minimum -3 and value -1
    // the raw value is rawValues[index][2], narrowed to short.
    return (short) rawValues[index][sliders[index].getValue() - minSliderValues[index]];
  }

  public void refreshFromModel() throws Exception {
    refreshFromNe();
  }

  public void applyChangesToModel() throws Exception {
    // The shown values are copied into settings first, so the node gets what the sliders show.
    updateSettings();
    model.settings(settings);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.AicProvOrderwirePane;
  }
}
