/*
 * A RecyclerView adapter that shows one row per BankAdapter.ViewHolder item: the bank's image,
 * account holder, opening bank and account number. The base adapter asks for holders through
 * inflateViewHolder and fills them through bindItem. These two delegate to createItemHolder, which
 * inflates and relayouts item_bank, and to bindBankItem, which reads items and fills the four
 * views. The items list and context come from BaseRecyclerAdapter.
 */
package norrotec.com.imachinetool.ui.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.tools.Base64Util;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;

public class BankAdapter extends BaseRecyclerAdapter<BankBean, BaseRecyclerAdapter.ViewHolder> {

	public BankAdapter(Context context) {
		super(context);
	}

	@Override
	protected BaseRecyclerAdapter.ViewHolder inflateViewHolder(ViewGroup parent) {
		return createItemHolder(parent);
	}

	@Override
	protected void bindItem(BaseRecyclerAdapter.ViewHolder viewHolder, int i) {
		// The cast holds because inflateViewHolder only returns what createItemHolder builds, and
		// that method's return type is BankAdapter.ViewHolder.
		bindBankItem((BankAdapter.ViewHolder)viewHolder,i);
	}

	public LayoutInflater getInflater() {
		return LayoutInflater.from(context);
	}

	protected BankAdapter.ViewHolder createItemHolder(ViewGroup parent) {
		// attachToRoot is false, so parent only supplies layout params. The RecyclerView adds the
		// row view itself.
		View view = getInflater().inflate(R.layout.item_bank, parent,false);
		RelayoutUtil.relayout(view);
		return new BankAdapter.ViewHolder(view);
	}

	protected void bindBankItem(BankAdapter.ViewHolder holder, int i) {
		final BankBean bean = items.get(i);
		// The image is only decoded and set when the bean carries a pic string. Otherwise this
		// holder's image view is not touched.
		if (bean.getPic()!=null){
			holder.itemImage.setImageBitmap(Base64Util.decodeBitmap(bean.getPic()));
		}
		holder.accountHolderText.setText(bean.getAccountName());
		holder.openingBankText.setText(bean.getBank());
		holder.accountNoText.setText(bean.getAccount());
	}

	/**
	 * The fields are not private so that the generated binder in this package can assign and clear
	 * them.
	 */
	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		@BindView(R.id.item_image)
		ImageView itemImage;
		@BindView(R.id.account_holder_text)
		TextView accountHolderText;
		@BindView(R.id.opening_bank_text)
		TextView openingBankText;
		@BindView(R.id.account_no_text)
		TextView accountNoText;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

}
