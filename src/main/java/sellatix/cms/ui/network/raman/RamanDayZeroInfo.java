/*
 * Holds everything the Raman wizard's pages pass to one another: the path and the position of the
 * span under test, and the test number. It also holds the transponder chosen, the measures of the
 * two tests, the flags the pages set, the results per span and the error to show. Pages advance it
 * with setNextCurrentNode and incTest. prepareBackPath rebuilds it for the return walk.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.ui.Wavelength;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of the Raman day-zero wizard, shared by its panes. The wizard walks the path of
 * nodes span by span: the transponder of the start node (the first of the path) lights the
 * span that ends at the end node (the current node), the nodes in between pass the light on.
 * Each span is measured twice (test 0 and 1), on the two wavelengths of the band chosen. A
 * bidirectional run then walks the path back, from its last node.
 */
public class RamanDayZeroInfo {

	/** The two test wavelengths of each band, row 0 the odd band and row 1 the even band. */
	public final Attribute[][] lambdas = { bandLambdas( Wavelength.ODD ), bandLambdas( Wavelength.EVEN ) };

	/**
	 * Not final, because prepareBackPath swaps in the reversed path.
	 */
	private RamanAttribute[] path;
	/** The index in the path of the end node of the span under test. */
	private int current = 1;
	private RamanAttribute startNode;
	private RamanAttribute endNode;
	/**
	 * Also the index into ramanParams. decTest never goes below 0, while incTest has no upper
	 * limit.
	 */
	private int testIndex = 0;
	private boolean inReturn = false;
	private boolean needReturn = false;
	private boolean dmuxPresent = false;
	private boolean autoSkip = false;
	private boolean autoRun = false;
	private IEntityModel trunkCurrentTest;
	private int txpLambdaCurrentTest;
	/**
	 * Null until a value is set. prepareBackPath resets it to null, and getDeltaPwr reads null as
	 * 0.
	 */
	private Integer deltaPwr;
	/**
	 * One slot for each of the two tests.
	 */
	private final IRamanModel.RamanPowerMeasures[] ramanParams = new IRamanModel.RamanPowerMeasures[2];
	/** The results of the calculations, by the end node of the span calculated. */
	private final Map<RamanAttribute, ArrayList<String>> results = new LinkedHashMap<>();
	private String errorPaneName;
	private int errorCode;

	/**
	 * @param path the nodes of the path, the start node first; a middle node has its incoming and
	 *            its outgoing Raman line
	 */
	public RamanDayZeroInfo( RamanAttribute[] path ) {
		this.path = path;
		// The path needs at least two nodes; the first span runs from path[0] to path[1].
		startNode = path[0];
		endNode = path[1];
	}

	/** The first and the last channel of the C band of that oddity. */
	private static Attribute[] bandLambdas( int oddity ) {
		Attribute[] all = Wavelength.getWavelengthAttrs( Wavelength.C_BAND, oddity, false );
		// Takes the first and last entries of the list returned, so a one-channel list gives the
		// same channel twice.
		return new Attribute[] { all[0], all[all.length - 1] };
	}

	public RamanAttribute getStartNode() {
		return startNode;
	}

	public void setStartNode( RamanAttribute node ) {
		startNode = node;
	}

	public RamanAttribute getEndNode() {
		return endNode;
	}

	public void setEndNode( RamanAttribute node ) {
		endNode = node;
	}

	/**
	 * Moves the end node to the next node of the path and the test to the one given. Returns
	 * whether the line of the new end node needs tuning; throws IndexOutOfBoundsException when
	 * the end node is the last of the path.
	 */
	public boolean setNextCurrentNode( int test ) {
		// The array is read before current moves, so at the last node the exception leaves current
		// and the end node unchanged.
		RamanAttribute next = path[current + 1];
		current++;
		endNode = next;
		testIndex = test;
		return next.lineNeedToBeTuned( this );
	}

	/** Whether the end node is the last node of the path. */
	public boolean allNodesCalibrated() {
		// With a 4-node path, current goes 1, 2, 3, and this is true at 3.
		return current == path.length - 1;
	}

	/** The nodes between the start node and the end node of the span under test. */
	public ArrayList<RamanAttribute> getCurrentMiddleNodes() {
		// subList(1, current) excludes the end node: at current 3 it holds path[1] and path[2]; at
		// current 1 it is empty.
		return new ArrayList<>( Arrays.asList( path ).subList( 1, current ) );
	}

	/** The nodes between the first and the last node of the path. */
	public ArrayList<RamanAttribute> getAllMiddleNodes() {
		// For a 2-node path, this is empty.
		return new ArrayList<>( Arrays.asList( path ).subList( 1, path.length - 1 ) );
	}

	/** Whether the transponder is still to be chosen: on the first span of the path only. */
	public boolean needTxpSelection() {
		return current == 1;
	}

	/**
	 * Turns the wizard to the back path: with restore, the Raman settings of the forward path are
	 * undone first; then the path is reversed and its first span starts at test 0. Returns the
	 * name of the page that follows.
	 */
	public String prepareBackPath( IRamanDayZeroOperation operation, boolean restore ) {
		if( restore ) {
			// Restoring must come before the path is reversed, because restoreRaman reads the
			// forward start, middle and end nodes.
			RamanDayZeroDialog.restoreRaman( this, operation );
		}
		RamanAttribute[] back = new RamanAttribute[path.length];
		for( int i = 0; i < path.length; i++ ) {
			// Each node is placed mirrored and flipped: for A, B, C the back path is C, B
			// reversed, A, so B's outgoing port becomes its single one.
			back[path.length - 1 - i] = path[i].reversed();
		}
		path = back;
		current = 1;
		startNode = path[0];
		endNode = path[1];
		testIndex = 0;
		deltaPwr = null;
		inReturn = true;
		// Same name as RamanDayZeroDialog.WZPANE_SRC, the page the wizard goes to next.
		return "Setting Parameters";
	}

	public int getTestIndex() {
		return testIndex;
	}

	public void incTest() {
		testIndex++;
	}

	public void decTest() {
		if( testIndex > 0 )
			testIndex--;
	}

	public boolean isInReturn() {
		return inReturn;
	}

	public boolean isNeedReturn() {
		return needReturn;
	}

	public void setNeedReturn( boolean needReturn ) {
		this.needReturn = needReturn;
	}

	public boolean isDmuxPresent() {
		return dmuxPresent;
	}

	public void setDmuxPresent( boolean dmuxPresent ) {
		this.dmuxPresent = dmuxPresent;
	}

	public boolean isAutoSkip() {
		return autoSkip;
	}

	public void setAutoSkip( boolean autoSkip ) {
		this.autoSkip = autoSkip;
	}

	public boolean isAutoRun() {
		return autoRun;
	}

	public void setAutoRun( boolean autoRun ) {
		this.autoRun = autoRun;
	}

	public IEntityModel getTrunkCurrentTest() {
		return trunkCurrentTest;
	}

	public void setTrunkCurrentTest( IEntityModel trunk ) {
		trunkCurrentTest = trunk;
	}

	public int getTxpLambdaCurrentTest() {
		return txpLambdaCurrentTest;
	}

	public void setTxpLambdaCurrentTest( int lambda ) {
		txpLambdaCurrentTest = lambda;
	}

	public boolean hasDeltaPwr() {
		return deltaPwr != null;
	}

	public int getDeltaPwr() {
		// Gives 0 when no value is set; hasDeltaPwr tells this apart from a real 0.
		return deltaPwr == null ? 0 : deltaPwr.intValue();
	}

	public void setDeltaPwr( int deltaPwr ) {
		this.deltaPwr = Integer.valueOf( deltaPwr );
	}

	public IRamanModel.RamanPowerMeasures getRamanParamsCurrentTest( int test ) {
		// test must be 0 or 1, or ArrayIndexOutOfBoundsException is thrown.
		return ramanParams[test];
	}

	public void setRamanParamsCurrentTest( IRamanModel.RamanPowerMeasures measures, int test ) {
		ramanParams[test] = measures;
	}

	/** Keeps the result of the calculation of the span that ends at the end node. */
	public void addResultValues( ArrayList<String> values ) {
		// The key is the end node at the time of the call. A second result for the same node
		// replaces the first but keeps its place in the order.
		results.put( endNode, values );
	}

	/** The results of the calculations, by the end node of the span calculated. */
	public Map<RamanAttribute, ArrayList<String>> getResults() {
		// The map itself is returned, not a copy, so it keeps growing as spans are added.
		return results;
	}

	/** Records the page and the error code that the error page is to show. */
	public void setErrorPane( String paneName, int code ) {
		errorPaneName = paneName;
		errorCode = code;
	}

	public String getErrorPaneName() {
		return errorPaneName;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
