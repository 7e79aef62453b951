// Stand-in for the news, config, notification, recommender, encrypter, video, ads and socket servers
// that the news reader app talks to. One plain node http server (+ socket.io namespace /news) on one
// port; every answer is computed from data.json (paging, zone filter, search, detail by id, related
// items, per-device notification state, real AES encryption). Absolute URLs are built from the Host
// header, so the data stays host-independent. Path prefixes: / (config, total-views, video analysis,
// static files), /news/ (news + video API), /rec/ (recommender), /link/ (encrypter), /carapi/ (cars),
// /notify/ (notification API), /ads/ (ads: always "no ad"), /_control/ (test hooks).
'use strict';
const http = require('http');
const crypto = require('crypto');
const zlib = require('zlib');
const { Server } = require('socket.io');
const seed = require('./data.json');

const PORT = +process.env.PORT || 8765;
const HOST = process.env.HOST || '127.0.0.1';
const KEY = crypto.createHash('sha256').update(process.env.LINK_KEY || 'newsserver-link-key').digest();

// ---------- helpers ----------
const norm = s => String(s || '').normalize('NFD').replace(/[\u0300-\u036f]/g, '').replace(/đ/g, 'd').replace(/Đ/g, 'D').toLowerCase();
const slug = s => norm(s).replace(/[^a-z0-9]+/g, '-').replace(/^-|-$/g, '');
const hash = s => crypto.createHash('md5').update(String(s)).digest();
const num = (s, mod) => hash(s).readUInt32BE(0) % mod;
const pad = n => String(n).padStart(2, '0');
const fmt = t => { const d = new Date(t); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}T${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`; };
const pick = (o, ...names) => { for (const n of names) if (o && o[n] != null && o[n] !== '') return o[n]; return undefined; };
const int = (v, d) => { const n = parseInt(v, 10); return Number.isFinite(n) && n > 0 ? n : d; };
function page(list, body, defSize = 10) {
  const p = int(pick(body, 'page_index', 'pageIndex', 'page', 'pageId'), 1);
  const size = int(pick(body, 'page_size', 'pageSize', 'itemPerPage', 'limit'), defSize);
  return list.slice((p - 1) * size, p * size);
}
const idFrom = v => { const m = String(v || '').match(/(\d{14,})/); return m ? m[1] : String(v || ''); };

// ---------- data set (built from the seed at start / reset) ----------
let S;
const START = Math.floor(Date.now() / 60000) * 60000;
function build() {
  const zones = seed.zones.map(z => ({ ...z }));
  const titles = [];
  zones.forEach(z => (seed.articles[z.Id] || []).forEach(t => titles.push([z, t])));
  const N = titles.length;
  const articles = titles.map(([z, title], i) => {
    const id = String(202406000000000 + 1371 * i + 17 * (i % 7) + 100003);
    const rank = (i * 17) % N; // interleaves the zones in time
    const views = 1000 + num(id + 'v', 90000);
    const a = {
      i, NewsId: id, Title: title, ZoneId: z.Id, zone: z,
      Type: i % 11 === 5 ? seed.magazineType : i % 9 === 4 ? 1 : 0,
      time: START - rank * 97 * 60000, Author: seed.authors[i % seed.authors.length], views,
      CommentCount: num(id + 'c', 300), ShareCount: num(id + 's', 900), featured: i % 4 === 0,
      audio: i % 3 === 0, label: i % 13 === 2 ? 'update' : i % 13 === 7 ? 'Live' : '',
      Sapo: `${title}. ${seed.sentences[i % 5]}`,
    };
    a.Tags = seed.tags.filter(t => t[3].some(k => norm(title).includes(k))).map(t => t[0]);
    return a;
  });
  const videos = seed.videos.map(([zid, name, dur, views], i) => ({ Id: 300100 + i * 7, ZoneId: zid, Name: name, dur, Views: views, time: START - (i * 5 + 1) * 3600000 }));
  const notifs = seed.notifications.map((n, i) => notifFrom(n[0], n[0] === 'news' ? articles[n[1]] && articles[n[1]].NewsId : n[0] === 'video' ? videos[n[1]].Id : 0, n[2], n[3], START - n[4] * 3600000, i));
  S = { zones, articles, videos, notifs, topViewed: seed.topViewed.map(i => articles[i].NewsId), inboxes: {}, devices: {}, config: JSON.parse(JSON.stringify(seed.config)), nid: 1000 };
}
function notifFrom(kind, ref, contentType, displayType, time, i) {
  return { notificationID: (0x6650a0000000 + i * 4099).toString(16) + '0a1b2c3d4e5f', kind, ref: String(ref), contentType, displayType, updateTime: time, isRead: 0 };
}

// ---------- JSON shapes ----------
const zoneOf = id => S.zones.find(z => String(z.Id) === String(id));
const art = id => S.articles.find(a => a.NewsId === idFrom(id));
const vid = id => S.videos.find(v => String(v.Id) === String(id));
const newest = list => list.slice().sort((a, b) => b.time - a.time);
const tagObj = (t, b) => ({ Id: String(t[0]), Name: t[2], Url: `${b}tag/${slug(t[2])}.htm`, ObjectType: t[1], ObjectId: String(t[0]), Title: t[2] });
const urlOf = (a, b) => `${b}${a.zone.ShortURL}/${slug(a.Title)}-${a.NewsId}.htm`;
function item(a, b) {
  return {
    NewsId: a.NewsId, Title: a.Title, Sapo: a.Sapo, Avatar: `${b}img/news/${a.NewsId}.png`, Url: urlOf(a, b), UrlShare: urlOf(a, b),
    Type: a.Type, ZoneId: String(a.ZoneId), ZoneName: a.zone.Name, ZoneShortURL: a.zone.ShortURL, DistributionDate: fmt(a.time),
    Source: seed.source, LabelValue: a.label, SocialCount: a.views, Tags: a.Tags.map(id => tagObj(seed.tags.find(t => t[0] === id), b)), NewsRelation: [],
  };
}
function news(a, b) {
  return {
    ...item(a, b), ZoneUrl: `${b}${a.zone.ShortURL}.htm`, Author: a.Author, SourceUrl: `${b}promo.html`, CommentUrl: `${b}comments/${a.NewsId}.html`,
    CommentCount: a.CommentCount, ShareCount: a.ShareCount, AudioUrl: a.audio ? `${b}audio/${a.NewsId}-nu.mp3` : null,
    UrlWebView: `${b}web/${a.NewsId}.html`, WebviewType: a.Type === seed.magazineType ? 1 : 0, NewsType: a.Type, InitSapo: a.Sapo,
    SameZone: newest(S.articles.filter(x => x.ZoneId === a.ZoneId && x !== a)).slice(0, 5).map(x => item(x, b)), Data: [],
  };
}
function video(v, b) {
  const z = seed.videoZones.find(z => z.Id === v.ZoneId);
  return {
    Id: v.Id, ZoneId: v.ZoneId, Name: v.Name, Avatar: `${b}img/video/${v.Id}.png`, FileName: `${b}videos/${v.Id}.mp4`, KeyVideo: `k${v.Id}`,
    Url: `${b}video/${slug(v.Name)}-${v.Id}.htm`, UrlShare: `${b}video/${slug(v.Name)}-${v.Id}.htm`, Duration: String(v.dur), Size: { width: 1280, height: 720 },
    DistributionDate: fmt(v.time), PublishDate: fmt(v.time), ZoneName: z.Name, ZoneUrl: z.Url, TypeVideo: 0, TagAds: z.Url, NewsId: String(v.Id),
    Source: seed.source, SourceLink: `${b}promo.html`, Views: v.Views, Status: 1, AllowAd: false, Description: v.Name,
  };
}
const img = (b, name, w = 800, h = 533) => ({ src: `${b}img/${name}.png`, original_img: `${b}img/${name}.png`, size: { width: w, height: h } });
function blocks(a, b) {
  const s = seed.sentences, id = a.NewsId, k = a.i % 6, v = S.videos[a.i % S.videos.length];
  const out = [
    { type: 'p', value: `<b>${a.zone.Name}</b> - ${a.Sapo} ${s[(a.i + 1) % 5]}` },
    { type: 'h2', value: `Diễn biến chính` },
    { type: 'p', value: `${s[(a.i + 2) % 5]} ${s[(a.i + 3) % 5]}` },
    { type: 'photo', imgobject: img(b, `news/${id}-1`), caption: `Ảnh minh họa: ${a.Title}` },
    { type: 'p', value: `${s[(a.i + 4) % 5]} Xem thêm <a href="${urlOf(S.articles[(a.i + 1) % S.articles.length], b)}">bài liên quan</a>.` },
  ];
  if (k === 0) out.push({ type: 'simpleQuote', quote: s[a.i % 5], starNameCaption: a.Author });
  if (k === 1) out.push({ type: 'videoStream', filename: `${b}videos/${v.Id}.mp4`, avatar: `${b}img/video/${v.Id}.png`, size: { width: 1280, height: 720 }, caption: v.Name });
  if (k === 2) out.push({ type: 'PhotoGallery', imgarr: [{ type: 1, img: [1, 2, 3].map(n => img(b, `news/${id}-g${n}`)) }], caption: `Bộ ảnh: ${a.Title}` });
  if (k === 3) out.push({ type: 'content', values: JSON.stringify(s.slice(0, 3)) }, { type: 'hr' });
  if (k === 4) out.push({ type: 'gifPhoto', filename: `${b}videos/${v.Id}.mp4`, avatar: `${b}img/news/${id}-gif.png`, size: { width: 480, height: 270 }, caption: 'Ảnh động' },
    { type: 'a', value: `<a href="${b}promo.html">Đọc thêm tại chuyên trang</a>` });
  if (k === 5) out.push({ type: 'credit', item: [{ label: 'Nội dung', text: a.Author }, { label: 'Ảnh', text: seed.authors[(a.i + 1) % 5] }], source: { name: seed.source, url: `${b}promo.html` }, publishDate: fmt(a.time) },
    { type: 'profilecontentbox', img: `${b}img/profile/${id}.png`, profileName: a.Author, profileMainInfo: 'Phóng viên', profileInfo: ['10 năm kinh nghiệm', `Chuyên mục ${a.zone.Name}`] });
  out.push({ type: 'p', value: s[(a.i + 1) % 5] });
  return out;
}
function notif(n, b, box) {
  let title = 'Tarot hôm nay', body = 'Xem thông điệp dành cho bạn', image = `${b}img/tarot.png`, url = `${b}tarot.html`;
  const a = n.kind === 'news' && art(n.ref), v = n.kind === 'video' && vid(n.ref);
  if (a) { title = a.Title; body = a.Sapo; image = `${b}img/news/${a.NewsId}.png`; url = urlOf(a, b); }
  if (v) { title = v.Name; body = 'Video mới'; image = `${b}img/video/${v.Id}.png`; url = `${b}video/${slug(v.Name)}-${v.Id}.htm`; }
  if (n.title) title = n.title;
  if (n.body) body = n.body;
  const notification = { title, body, image };
  return {
    notificationID: n.notificationID, updateTime: n.updateTime, timestamp: n.updateTime, isRead: n.isRead, community: false, type: 1, event: 1, isDeleted: 0,
    totalBadge: box ? box.filter(x => !x.isRead && visible(x)).length : 0, notification,
    data: { type: 1, extension: { content_type: n.contentType, orderID: String(n.updateTime), page_id: 10006, notification },
      customData: { id: n.ref, url, displayType: n.displayType, sub_title: a ? a.zone.Name : v ? 'Video' : 'Tarot', newsType: a ? String(a.Type) : '0' } },
  };
}

// ---------- notification state ----------
function who(req) {
  const dev = req.headers['device-id'] || req.query.deviceId || 'unknown';
  const uid = req.headers['user-id'];
  const d = S.devices[dev] || (S.devices[dev] = { deviceId: dev });
  if (uid && uid !== '-1') d.userId = uid;
  return { dev, d, key: d.userId ? 'u:' + d.userId : 'd:' + dev };
}
const visible = n => n.kind !== 'news' || art(n.ref);
function inbox(key) {
  return S.inboxes[key] || (S.inboxes[key] = S.notifs.map(n => ({ ...n })));
}
const ok = result => ({ code: 0, message: 'ok', status: 200, result });

// ---------- encrypter (AES-256-CBC, IV = HMAC of the text: deterministic and reversible) ----------
function encrypt(text) {
  const iv = crypto.createHmac('sha256', KEY).update(text).digest().subarray(0, 16);
  const c = crypto.createCipheriv('aes-256-cbc', KEY, iv);
  return Buffer.concat([iv, c.update(text, 'utf8'), c.final()]).toString('base64url');
}
function decrypt(token) {
  const buf = Buffer.from(String(token), 'base64url');
  const d = crypto.createDecipheriv('aes-256-cbc', KEY, buf.subarray(0, 16));
  return Buffer.concat([d.update(buf.subarray(16)), d.final()]).toString('utf8');
}

// ---------- placeholder files ----------
function crc32(buf) { let c, crc = ~0; for (const x of buf) { c = (crc ^ x) & 0xff; for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1; crc = (crc >>> 8) ^ c; } return ~crc >>> 0; }
function chunk(type, data) { const len = Buffer.alloc(4), crc = Buffer.alloc(4), td = Buffer.concat([Buffer.from(type), data]); len.writeUInt32BE(data.length); crc.writeUInt32BE(crc32(td)); return Buffer.concat([len, td, crc]); }
function png(name, w, h) {
  const h3 = hash(name), rgb = [0xb0 + (h3[0] & 0x3f), 0xb0 + (h3[1] & 0x3f), 0xb0 + (h3[2] & 0x3f)];
  const row = Buffer.alloc(1 + w * 3); for (let x = 0; x < w; x++) row.set(rgb, 1 + x * 3);
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr.set([8, 2, 0, 0, 0], 8);
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(h).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}
// 40 silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono): about one second
const MP3 = Buffer.concat(Array(40).fill(Buffer.concat([Buffer.from([0xff, 0xfb, 0x90, 0xc4]), Buffer.alloc(413)])));
function box(type, ...parts) { const body = Buffer.concat(parts), h = Buffer.alloc(8); h.writeUInt32BE(8 + body.length); h.write(type, 4); return Buffer.concat([h, body]); }
function mp4(seconds) {
  const mvhd = Buffer.alloc(100); mvhd.writeUInt32BE(1000, 12); mvhd.writeUInt32BE(seconds * 1000, 16); mvhd.writeUInt32BE(0x10000, 20); mvhd.writeUInt16BE(0x100, 24);
  [0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000].forEach((v, i) => mvhd.writeUInt32BE(v, 36 + i * 4)); mvhd.writeUInt32BE(2, 96);
  return Buffer.concat([box('ftyp', Buffer.from('69736f6d00000200', 'hex'), Buffer.from('isomiso2mp41')), box('moov', box('mvhd', mvhd))]);
}
const html = (title, body) => `<!DOCTYPE html><html lang="vi"><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1"><title>${title}</title>` +
  `<style>body{font-family:sans-serif;margin:16px;line-height:1.5}img{max-width:100%}</style></head><body>${body}</body></html>`;
function articleHtml(a, b) {
  const part = x => x.type === 'h2' ? `<h2>${x.value}</h2>` : x.type === 'photo' ? `<figure><img src="${x.imgobject.src}"><figcaption>${x.caption}</figcaption></figure>` :
    x.type === 'simpleQuote' ? `<blockquote>${x.quote}<br><i>${x.starNameCaption}</i></blockquote>` : x.type === 'videoStream' ? `<video controls src="${x.filename}" poster="${x.avatar}"></video>` :
    x.type === 'PhotoGallery' ? x.imgarr[0].img.map(i => `<img src="${i.src}">`).join('') : x.type === 'hr' ? '<hr>' : x.value ? `<p>${x.value}</p>` : '';
  return html(a.Title, `<h1>${a.Title}</h1><p><small>${a.zone.Name} · ${a.Author} · ${fmt(a.time)}</small></p><p><b>${a.Sapo}</b></p>${blocks(a, b).map(part).join('')}` +
    `<p><a href="${b}comments/${a.NewsId}.html">Bình luận (${a.CommentCount})</a></p>`);
}

// ---------- routes ----------
const R = {};
const route = (path, fn) => { R[path] = fn; };
const newsOk = o => ({ status: 200, msg: 'ok', ...o });

// config server
route('/api_v2/menu/95.html', (q, b) => {
  const txt = JSON.stringify(S.config).split('{base}').join(b);
  return newsOk(JSON.parse(txt));
});

// news API (clientNew)
route('/news/config', () => newsOk({ SupportedNativeList: seed.nativeTypes, MagazineType: String(seed.magazineType) }));
route('/news/home', (q, b) => {
  const all = newest(S.articles), pos = all.filter(a => a.featured).slice(0, 5), rest = all.filter(a => !pos.includes(a));
  const byViews = S.articles.slice().sort((x, y) => y.views - x.views), vids = newest(S.videos).map(v => video(v, b));
  const top = S.zones.filter(z => !z.ParentId);
  const inZone = z => all.filter(a => a.ZoneId === z.Id || a.zone.ParentId === z.Id);
  return newsOk({
    HomeNewsPosition: { Data: pos.map(a => item(a, b)) },
    TimeLine: { Data: rest.map(a => item(a, b)) },
    CategoriesBox: { Data: top.map(z => ({ Id: String(z.Id), Name: z.Name, Logo: `${b}img/zone/${z.ShortURL}.png`, ZoneId: String(z.Id), ZoneShortURL: z.ShortURL }))
      .concat({ Id: '0', Name: 'Video', Logo: `${b}img/zone/video.png`, ZoneId: '0' }) },
    LastestNews: { Setting: { Id: 1, AttachToTimeline: 1, TimelinePosition: 9, DisplayStyle: 1 }, Data: all.slice(0, 5).map(a => item(a, b)) },
    Caring: { Settings: { Id: 2, AttachToTimeline: 1, TimelinePosition: 12, DisplayStyle: 1 }, Data: byViews.slice(0, 4).map(a => item(a, b)) },
    DontForget: { Settings: { Id: 3, AttachToTimeline: 1, TimelinePosition: 16, DisplayStyle: 1 }, Data: byViews.slice(4, 8).map(a => item(a, b)) },
    NewsByZone: top.map((z, i) => {
      const zv = z.VideoZone && newest(S.videos.filter(v => v.ZoneId === z.VideoZone))[0];
      return { Zone: { Id: String(z.Id), Name: z.Name, ShortUrl: z.ShortURL }, Settings: { DisplayStyle: i % 2 ? 3 : 2 }, Data: inZone(z).slice(0, 3).map(a => item(a, b)), Video: zv ? video(zv, b) : null };
    }),
    BoxVideo: vids.slice(0, 4), BoxVideoEmbed: vids.slice(5, 6), VideoStream: { s1: vids.slice(0, 1), s2: vids.slice(1, 3), s3: vids.slice(3, 5) },
    Trend: seed.tags.slice(0, 6).map(t => tagObj(t, b)), BoxGame: null, BoxGameV2: null, BoxMyCafeBiz: null, BoxInvestors: null, BoxReview: null,
  });
});
route('/news/lastest-news-paging', (q, b) => newsOk({ Data: page(newest(S.articles), q).map(a => item(a, b)) }));
route('/news/zone', (q, b) => {
  const zid = String(pick(q, 'zone_id', 'zoneId', 'zoneID') || '');
  const list = newest(S.articles.filter(a => String(a.ZoneId) === zid || String(a.zone.ParentId) === zid));
  const subs = S.zones.filter(z => String(z.ParentId) === zid).map(z => ({ Id: z.Id, Name: z.Name, ShortURL: z.ShortURL, ParentId: z.ParentId, Logo: `${b}img/zone/${z.ShortURL}.png`, Status: 1 }));
  return newsOk({ Data: page(list, q).map(a => item(a, b)), SubZones: subs });
});
route('/news/box-mycafebiz', (q, b) => newsOk({ Data: page(newest(S.articles.filter(a => a.ZoneId === 1002 || a.zone.ParentId === 1002)), q).map(a => item(a, b)) }));
route('/news/menu', (q, b) => newsOk({ categoriesBox: S.zones.filter(z => !z.ParentId).map(z => ({ Id: z.Id, Name: z.Name, ShortURL: z.ShortURL, Logo: `${b}img/zone/${z.ShortURL}.png`, parent_id: null }))
  .concat({ Id: 0, Name: 'Video', ShortURL: 'video', Logo: `${b}img/zone/video.png`, parent_id: null }) }));
route('/news/search', (q, b) => {
  const kw = norm(pick(q, 'keywords', 'keyword', 'Keyword') || '').trim();
  if (!kw) return newsOk({ News: [] });
  const hit = a => norm(a.Title).includes(kw) || norm(a.Sapo).includes(kw) || a.Tags.some(id => norm(seed.tags.find(t => t[0] === id)[2]).includes(kw));
  return newsOk({ News: page(newest(S.articles.filter(hit)), q).map(a => { const x = item(a, b); return { NewsId: x.NewsId, Url: x.Url, Avatar: x.Avatar, Title: x.Title, Sapo: x.Sapo, ZoneName: x.ZoneName, Type: x.Type, DistributionDate: x.DistributionDate }; }) });
});
function trend(kind) {
  return (q, b) => {
    const pid = pick(q, 'profile_id', 'profileId'), url = pick(q, 'tag_url', 'url');
    const key = url ? slug(String(url).split('/').pop().replace(/\.(htm|html|chn)$/, '')) : null;
    const match = t => (pid != null && String(t[0]) === String(pid)) || (key && (slug(t[2]) === key || String(t[0]) === key));
    const t = seed.tags.find(t => t[1] === kind && match(t)) || seed.tags.find(match);
    const list = t ? newest(S.articles.filter(a => a.Tags.includes(t[0]))) : [];
    return newsOk({ News: { Data: page(list, q).map(a => item(a, b)), Url: t ? tagObj(t, b).Url : url || null, Title: t ? t[2] : null }, DetailNewsPosition: null });
  };
}
route('/news/tag', trend(2));
route('/news/topic-news', trend(4));
route('/news/thread-news', trend(1));
const articleOf = q => art(pick(q, 'news_id', 'newsId', 'NewsId', 'id') || pick(q, 'tag_url', 'url'));
const topView = (b, not) => S.topViewed.map(art).filter(a => a && a !== not);
route('/news/detail-native', (q, b) => {
  const a = articleOf(q);
  if (!a) return [404, { status: 404, msg: 'news not found' }];
  return newsOk({ News: news(a, b), Content: blocks(a, b), DetailNewsPosition: { Setting: { Id: 4, DisplayStyle: 1 }, Data: topView(b, a).slice(0, 5).map(x => item(x, b)) } });
});
route('/news/detail', (q, b) => {
  const a = articleOf(q);
  return a ? newsOk({ News: news(a, b) }) : [404, { status: 404, msg: 'news not found' }];
});
route('/news/type-magazine', q => { const a = articleOf(q); return a ? [200, String(a.Type), 'text/plain'] : [404, { status: 404, msg: 'news not found' }]; });
route('/news/get-notify', (q, b) => newsOk({ Notify: [], NotifyTopView: topView(b).slice(0, 5).map(a => ({ NewsId: a.NewsId, Type: a.Type, Url: urlOf(a, b), UrlShare: urlOf(a, b), Title: a.Title })) }));
route('/news/video/zone', (q, b) => newsOk({ Data: seed.videoZones.map((z, i) => ({ ...z, Url: `${b}video/${z.Url}.htm`, Order: i + 1, ParentId: 0, Status: 1,
  CountVideo: S.videos.filter(v => v.ZoneId === z.Id).length, Avatar: `${b}img/vzone/${z.Id}.png`, AvatarCover: `${b}img/vzone/${z.Id}-cover.png` })) }));
route('/news/video/hot', (q, b) => newsOk({ Videos: page(S.videos.slice().sort((x, y) => y.Views - x.Views), q).map(v => video(v, b)) }));
route('/news/video/lastest', (q, b) => newsOk({ Videos: page(newest(S.videos), q).map(v => video(v, b)) }));
route('/news/video/zone-video', (q, b) => {
  const zid = +pick(q, 'zone_id', 'zoneId', 'zoneID'), z = seed.videoZones.find(z => z.Id === zid);
  if (!z) return newsOk({ Videos: { ZoneInfo: null, Data: [] } });
  return newsOk({ Videos: { ZoneInfo: { Id: String(z.Id), Name: z.Name, Url: `${b}video/${z.Url}.htm`, Avatar: `${b}img/vzone/${z.Id}.png`, AvatarCover: `${b}img/vzone/${z.Id}-cover.png` },
    Data: page(newest(S.videos.filter(v => v.ZoneId === zid)), q).map(v => video(v, b)) } });
});
route('/news/video/detail', (q, b) => {
  const v = vid(pick(q, 'id', 'video_id', 'videoId'));
  if (!v) return [404, { status: 404, msg: 'video not found' }];
  return newsOk({ Videos: video(v, b), VideoSameZone: newest(S.videos.filter(x => x.ZoneId === v.ZoneId && x !== v)).map(x => video(x, b)) });
});

// recommender (relationNews), encrypter (clientFormatLink), cars (clientVietID)
route('/rec/recommender', (q, b) => {
  const self = art(q.itemid), box = String(q.boxid || '');
  let list = newest(S.articles.filter(a => a !== self));
  if (self) list = list.filter(a => a.ZoneId === self.ZoneId).concat(list.filter(a => a.ZoneId !== self.ZoneId));
  const size = int(q.limit || q.pageSize, 10);
  const out = q.pageId != null && !q.limit ? list.slice((int(q.pageId, 1) - 1) * size, int(q.pageId, 1) * size) : list.slice(0, size);
  return { recommend: out.map(a => ({ id: a.NewsId, title: a.Title, url: urlOf(a, b), image: `${b}img/news/${a.NewsId}.png`, category: String(a.ZoneId), categoryName: a.zone.Name,
    algid: self && a.ZoneId === self.ZoneId ? 1 : 2, boxid: box, publishDate: fmt(a.time), type: a.Type })),
  request_id: crypto.createHash('sha1').update(`${q.deviceid}|${q.itemid}|${box}|${q.pageId}`).digest('hex').slice(0, 16) };
});
route('/link/encrypter', q => {
  const text = pick(q, 'plain_text', 'plainText');
  return { value: text == null ? '' : encrypt(String(text)) };
});
route('/link/decode', q => {
  try { return { plain_text: decrypt(pick(q, 'pgclid', 'value')) }; } catch (e) { return [400, { error: 'bad token' }]; }
});
const companies = () => Object.keys(seed.cars);
route('/carapi/car/company', () => ({ success: true, data: companies().map(c => ({ company: c, name: c, time: fmt(START) })) }));
route('/carapi/car/price', q => {
  const c = companies().find(c => norm(c) === norm(pick(q, 'company')));
  return { success: true, data: (c ? seed.cars[c] : []).map(([name, design, price]) => ({ name, designs: design, company: c,
    price_details: [{ type: 1, value: String(price) }, { type: 2, value: String(Math.round(price * 1.12)) }],
    details: [{ title: 'Kiểu dáng', value: design }, { title: 'Giá niêm yết', value: `${price.toLocaleString('vi-VN')} đ` }, { title: 'Hãng', value: c }] })) };
});

// views and video analysis (clientBase / clientAnalysis)
route('/viewsnet-api/viewsnews/total-views', q => ({ status: 200, data: String(q.news_ids || '').split(',').map(art).filter(Boolean)
  .map(a => ({ newsId: a.NewsId, totalView: a.views + (String(q.include_24h) === 'true' ? Math.round(a.views / 20) : 0) })) }));
route('/api/vda/cms/v1/video', (q, b) => {
  const keys = decodeURIComponent(String(q.keys || '')).split(',').filter(Boolean);
  const md5 = s => crypto.createHash('md5').update(s.replace(/^https?:\/\//i, '')).digest('hex');
  return { status: 200, data: keys.map(k => { const v = S.videos.find(v => md5(`${b}videos/${v.Id}.mp4`) === k || String(v.Id) === k); return v && { key: k, play: v.Views }; }).filter(Boolean) };
});

// notification API (clientNotify)
route('/notify/count-unseen', (q, b, req) => ok({ badge: inbox(who(req).key).filter(n => !n.isRead && visible(n)).length }));
route('/notify/list', (q, b, req) => {
  const box = inbox(who(req).key), list = box.filter(visible).sort((x, y) => y.updateTime - x.updateTime || (x.notificationID < y.notificationID ? 1 : -1));
  const from = q.afterCursor ? list.findIndex(n => n.notificationID === q.afterCursor) + 1 : 0;
  const data = from > 0 || !q.afterCursor ? list.slice(from, from + int(q.limit, 10)) : [];
  return ok({ data: data.map(n => notif(n, b, box)), afterCursor: data.length ? data[data.length - 1].notificationID : '' });
});
route('/notify/mark-read', (q, b, req) => {
  const ids = (Array.isArray(q) ? q : q.ids || q.notifyId || []).map(String), box = inbox(who(req).key);
  let marked = 0;
  box.forEach(n => { if (!n.isRead && (ids.includes(n.notificationID) || ids.includes(n.ref))) { n.isRead = 1; marked++; } });
  return ok({ marked, type: req.headers.type || null, badge: box.filter(n => !n.isRead && visible(n)).length });
});
route('/notify/status', (q, b, req) => { const w = who(req); w.d.isNotify = +(req.headers['is-notify'] || 0) ? 1 : 0; return ok({ isNotify: w.d.isNotify, deviceId: w.dev }); });
route('/notify/register', (q, b, req) => {
  const w = who(req), d = w.d;
  Object.assign(d, { uuid: pick(q, 'uuid'), countryCode: pick(q, 'countryCode'), token: pick(q, 'token'), listNewsType: pick(q, 'listNewsType') || null,
    enabled: +(pick(q, 'enabled', 'isEnable', 'notifyState') ?? 1), appId: pick(q, 'appId', 'notifyMask') });
  d.secretId = crypto.createHash('sha1').update(`${w.dev}|${d.userId || ''}|${d.token || ''}`).digest('hex').slice(0, 24);
  const box = inbox(d.userId ? 'u:' + d.userId : 'd:' + w.dev);
  return ok({ badge: box.filter(n => !n.isRead && visible(n)).length, extension: { secretId: d.secretId } });
});
route('/notify/clear', (q, b, req) => {
  const dev = pick(q, 'deviceId', 'device_id', 'uuid') || req.headers['device-id'], d = S.devices[dev];
  const was = d && d.userId; if (d) delete d.userId;
  return ok({ deviceId: dev || null, detachedUser: was || null });
});

// test hooks
route('/_control/reset', () => { build(); return { ok: true }; });
route('/_control/config', q => { merge(S.config, q); return { ok: true, config: S.config }; });
function merge(t, s) { for (const k of Object.keys(s || {})) { if (s[k] && typeof s[k] === 'object' && !Array.isArray(s[k]) && t[k] && typeof t[k] === 'object') merge(t[k], s[k]); else t[k] = s[k]; } }
route('/_control/emit', (q, b) => {
  const ev = String(q.event || ''), data = q.data || {}, nsp = io.of('/news');
  const targets = [...nsp.sockets.values()].filter(s => !data.deviceId || s.data.deviceId === String(data.deviceId));
  if (/delete|news-dev/.test(ev)) {
    const id = idFrom(data.newsId), a = art(id);
    if (a) S.articles = S.articles.filter(x => x !== a);
    const payload = data.result ? data : { result: { data: { action: 'delete', newsId: id } } };
    targets.forEach(s => s.emit('news-dev', payload));
    return { event: 'news-dev', deleted: !!a, clients: targets.length, payload };
  }
  if (/notif/.test(ev)) {
    if (data.result) { targets.forEach(s => s.emit('send-notification', data)); return { event: 'send-notification', clients: targets.length, payload: data }; }
    const a = art(data.newsId) || (!data.videoId && newest(S.articles)[0]), v = data.videoId && vid(data.videoId);
    const n = notifFrom(v ? 'video' : a ? 'news' : 'tarot', v ? v.Id : a ? a.NewsId : 0, +(data.content_type || (v ? 2 : a ? 1 : 4)), String(data.displayType || '0'), Date.now(), S.nid++);
    if (data.title) n.title = data.title;
    if (data.body) n.body = data.body;
    const keys = data.deviceId ? [who({ headers: { 'device-id': String(data.deviceId) }, query: {} }).key] : Object.keys(S.inboxes);
    if (!data.deviceId) S.notifs.push(n);
    keys.forEach(k => inbox(k).push({ ...n }));
    targets.forEach(s => { const k = s.data.deviceId && who({ headers: { 'device-id': s.data.deviceId }, query: {} }).key; s.emit('send-notification', { result: { data: { notification: notif(n, b, k ? inbox(k) : null) } } }); });
    return { event: 'send-notification', clients: targets.length, payload: { result: { data: { notification: notif(n, b, keys[0] ? inbox(keys[0]) : null) } } } };
  }
  targets.forEach(s => s.emit(ev, data));
  return { event: ev, clients: targets.length, payload: data };
});

// ---------- static pages and files ----------
function staticFile(p, b) {
  let m;
  if ((m = p.match(/^\/img\/(.+)$/))) return [200, png(m[1], /fab|zone|logo|profile/.test(m[1]) ? 64 : 160, /fab|zone|logo|profile/.test(m[1]) ? 64 : 90), 'image/png'];
  if ((m = p.match(/^\/audio\/(\d{14,})-(nu|nam|nu-1|nam-1)\.mp3$/))) { const a = art(m[1]); return a && a.audio ? [200, MP3, 'audio/mpeg'] : null; }
  if ((m = p.match(/^\/videos\/(\d+)\.mp4\.json$/))) return vid(m[1]) ? [200, { mhls: `${b}videos/${m[1]}.mp4` }] : null;
  if ((m = p.match(/^\/videos\/(\d+)\.mp4$/))) { const v = vid(m[1]); return v ? [200, mp4(v.dur), 'video/mp4'] : null; }
  if ((m = p.match(/^\/web\/(\d{14,})\.html$/)) || (m = p.match(/^\/[\w-]+\/[\w-]*?(\d{14,})\.(?:htm|chn)$/))) { const a = art(m[1]); return a ? [200, articleHtml(a, b), 'text/html'] : null; }
  if ((m = p.match(/^\/comments\/(\d{14,})\.html$/))) {
    const a = art(m[1]); if (!a) return null;
    const list = Array.from({ length: Math.min(a.CommentCount, 6) || 1 }, (_, i) => `<li><b>${seed.authors[(a.i + i) % 5]}</b>: ${seed.sentences[(a.i + i) % 5]}</li>`);
    return [200, html(`Bình luận - ${a.Title}`, `<h3>Bình luận (${a.CommentCount})</h3><p>${a.Title}</p><ul>${list.join('')}</ul>`), 'text/html'];
  }
  if ((m = p.match(/^\/tag\/([\w-]+)\.htm$/))) { const t = seed.tags.find(t => slug(t[2]) === m[1]); return t ? [200, html(t[2], `<h1># ${t[2]}</h1><ul>${newest(S.articles.filter(a => a.Tags.includes(t[0]))).map(a => `<li><a href="${urlOf(a, b)}">${a.Title}</a></li>`).join('')}</ul>`), 'text/html'] : null; }
  const pages = {
    '/tarot.html': ['Tarot', `<h1>Tarot hôm nay</h1><p>Lá bài của bạn: <b>${['The Star', 'The Sun', 'The Moon', 'Wheel of Fortune'][new Date().getDay() % 4]}</b></p>`],
    '/update.html': ['Cập nhật ứng dụng', `<h1>Cập nhật</h1><p>${S.config.update.contentUpdate || ''}</p><p>Phiên bản: ${S.config.update.version}</p>`],
    '/promo.html': ['Báo Mẫu', `<h1>${seed.source}</h1><ul>${newest(S.articles).slice(0, 5).map(a => `<li><a href="${urlOf(a, b)}">${a.Title}</a></li>`).join('')}</ul>`],
  };
  if (pages[p]) return [200, html(...pages[p]), 'text/html'];
  if (p === '/' || p === '/index.html') return [200, html('newsserver', `<h1>Stand-in news server</h1><p>${S.articles.length} articles, ${S.videos.length} videos</p>`), 'text/html'];
  return null;
}

// ---------- http plumbing ----------
function readBody(req) {
  return new Promise(res => {
    const parts = []; req.on('data', c => parts.push(c)); req.on('end', () => {
      const raw = Buffer.concat(parts).toString('utf8');
      if (!raw.trim()) return res({});
      if (/x-www-form-urlencoded/.test(req.headers['content-type'] || '')) return res(Object.fromEntries(new URLSearchParams(raw)));
      try { const v = JSON.parse(raw); res(v && typeof v === 'object' ? v : { value: v }); } catch (e) { res(Object.fromEntries(new URLSearchParams(raw))); }
    });
  });
}
function send(req, res, code, body, type) {
  let buf = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  type = type || (typeof body === 'object' && !Buffer.isBuffer(body) ? 'application/json' : 'text/plain');
  const head = { 'Content-Type': type + (/json|text|html/.test(type) ? '; charset=utf-8' : ''), 'Accept-Ranges': 'bytes' };
  const range = /audio|video/.test(type) && /bytes=(\d*)-(\d*)/.exec(req.headers.range || '');
  if (range) {
    const start = +range[1] || 0, end = range[2] ? Math.min(+range[2], buf.length - 1) : buf.length - 1;
    head['Content-Range'] = `bytes ${start}-${end}/${buf.length}`; buf = buf.subarray(start, end + 1); code = 206;
  }
  head['Content-Length'] = buf.length;
  res.writeHead(code, head); res.end(req.method === 'HEAD' ? undefined : buf);
}
const server = http.createServer(async (req, res) => {
  const u = new URL(req.url, 'http://x'), p = u.pathname.replace(/\/{2,}/g, '/');
  req.query = Object.fromEntries(u.searchParams);
  const b = `http://${req.headers.host || `${HOST}:${PORT}`}/`;
  try {
    const body = await readBody(req);
    const q = Array.isArray(body) ? body : { ...req.query, ...body };
    let out;
    if (p.startsWith('/ads/')) out = { status: 0, code: 0, message: 'no ad', data: [] };
    else if (R[p]) out = R[p](q, b, req);
    else out = staticFile(p, b) || [404, { status: 404, msg: `no route ${req.method} ${p}` }];
    if (!Array.isArray(out)) out = [200, out];
    console.log(`${req.method} ${req.url} -> ${out[0]}`);
    send(req, res, out[0], out[1], out[2]);
  } catch (e) {
    console.error(e);
    send(req, res, 500, { status: 500, msg: String(e.message) });
  }
});

// ---------- socket.io: namespace /news (events the app's ClientIO2 uses) ----------
const io = new Server(server, { allowEIO3: true, cors: { origin: '*' }, serveClient: false });
io.of('/news').on('connection', socket => {
  socket.on('ping', (msg, ack) => typeof ack === 'function' && ack('pong'));
  socket.on('authentication', (msg, ack) => {
    try { socket.data.deviceId = String(JSON.parse(msg).deviceId || ''); } catch (e) { socket.data.deviceId = String((msg && msg.deviceId) || ''); }
    const reply = { status: 200, message: 'authenticated', deviceId: socket.data.deviceId };
    if (typeof ack === 'function') ack(reply);
    socket.emit('authentication', JSON.stringify(reply));
  });
  socket.on('information_device', (msg, ack) => { try { socket.data.info = JSON.parse(msg); } catch (e) { socket.data.info = msg; } if (typeof ack === 'function') ack('ok'); });
});

build();
server.listen(PORT, HOST, () => console.log(`newsserver on http://${HOST}:${PORT}/ (${S.articles.length} articles, ${S.videos.length} videos)`));
